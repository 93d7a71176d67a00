/*
 * Appends the long and then the end text to the caller's builder, which changes in place, and
 * returns the builder's whole string.
 */
package text;

/** Outlined StringBuilder ending: appends a number and a closing text, and gives the string. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String finish(StringBuilder sb, long value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
