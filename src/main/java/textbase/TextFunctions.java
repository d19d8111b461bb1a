package textbase;

/**
 * Character-level comparisons shared by the text splitting functions.
 */
public class TextFunctions {

    /**
     * Whether the first length chars of text equal those of other starting at otherOffset
     * (false when either side is too short).
     */
    public static boolean regionMatches(CharSequence text, CharSequence other, int otherOffset,
                                        int length, boolean ignoreCase) {
        // Out-of-range offsets or lengths return false instead of letting charAt throw; a length
        // of 0 within range returns true.
        if (otherOffset < 0 || length < 0 || length > text.length()
                || otherOffset > other.length() - length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char a = text.charAt(i);
            char b = other.charAt(otherOffset + i);
            // Both case mappings are tried, because some character pairs are equal only after one
            // of the two mappings.
            if (a != b && !(ignoreCase && (Character.toUpperCase(a) == Character.toUpperCase(b)
                    || Character.toLowerCase(a) == Character.toLowerCase(b)))) {
                return false;
            }
        }
        return true;
    }
}
