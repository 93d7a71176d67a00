package input;

import java.util.ArrayList;

/** The entries typed or drawn so far on a password screen (the first one, kept for the second). */
public final class DigitBuffer extends ArrayList<String> {
}
