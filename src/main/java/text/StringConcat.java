/*
 * Joins the parts by their string forms; a null part adds the text null, and no parts give an
 * empty string.
 */
package text;

/** String templates joined from parts. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
