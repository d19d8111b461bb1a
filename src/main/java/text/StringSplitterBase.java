package text;

/**
 * Searching inside a CharSequence.
 */
public class StringSplitterBase extends TextSequenceBase {

    /**
     * Index of the first occurrence of other in text at or after startIndex, or -1.
     */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase) {
        // A case-sensitive search on a String uses String.indexOf directly.
        if (!ignoreCase && text instanceof String) {
            return ((String) text).indexOf(other, startIndex);
        }
        // A negative start counts as 0; the loop stops once other no longer fits in the rest of
        // text.
        for (int index = Math.max(startIndex, 0); index <= text.length() - other.length(); index++) {
            if (regionMatches(other, text, index, other.length(), ignoreCase)) {
                return index;
            }
        }
        return -1;
    }
}
