/*
 * Tests the splitting behind Strings.split: how parts and empty parts come out, and which
 * delimiter wins when several match at one index. They also show how a start index and a limit
 * shape the ranges that DelimitedRangesSequence yields. Finally they show how DelimiterMatcher,
 * indexOf and regionMatches search any CharSequence, with or without case.
 */
package text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.ranges.IntRange;

import org.junit.Test;

public class StringsTest {
    @Test
    public void splitsTheBoardDateOnSpaces() {
        assertEquals(List.of("12", "Jan", "2024", "10:00"),
                Strings.split("12 Jan 2024 10:00", new String[]{" "}));
    }

    @Test
    public void keepsEmptyPartsAndTheWholeInputWithoutDelimiter() {
        // Leading, doubled and trailing delimiters each leave an empty part, so " a  b " gives
        // five parts; input without the delimiter, even empty input, gives one part holding all of
        // it.
        assertEquals(List.of("", "a", "", "b", ""), Strings.split(" a  b ", new String[]{" "}));
        assertEquals(List.of("abc"), Strings.split("abc", new String[]{","}));
        assertEquals(List.of(""), Strings.split("", new String[]{","}));
    }

    @Test
    public void firstListedDelimiterWinsAtAPosition() {
        // At index 1 both ", " and "," match and the one listed first wins: listing ", " first
        // drops the space, and listing "," first leaves " b".
        assertEquals(List.of("a", "b", "c"), Strings.split("a, b;c", new String[]{", ", ",", ";"}));
        assertEquals(List.of("a", " b", "c"), Strings.split("a, b;c", new String[]{",", ", ", ";"}));
    }

    @Test
    public void limitCapsRangesAndEmptyDelimiterMatchesUpToTheEnd() {
        // Limit 2 allows a single split, so the last range runs to the end: "a" and "b,c".
        assertEquals(List.of("a", "b,c"), parts("a,b,c", 0, 2, List.of(","), false));
        // Start 4 is past both commas (at 1 and 3), so one range covers "c"; limit 0 means no cap.
        assertEquals(List.of("c"), parts("a,b,c", 4, 0, List.of(","), false));
        // A start beyond the input's length still yields one empty range rather than failing.
        assertEquals(List.of(""), parts("ab", 9, 0, List.of(","), false));
        // An empty delimiter matches at every index from 0 up to and including the end, so "ab"
        // splits around each char into "", "a", "b", "".
        assertEquals(List.of("", "a", "b", ""), parts("ab", 0, 0, List.of(""), true));
    }

    @Test
    public void matcherFindsDelimitersInAnyCharSequence() {
        StringBuilder text = new StringBuilder("aXbx");
        // invoke returns (index, matched length) or null; ignoring case, the X at 1 matches "x",
        // and case-sensitive the search goes on to the x at 3.
        assertEquals(new Pair<>(1, 1), new DelimiterMatcher(List.of("x"), true).invoke(text, 0));
        assertEquals(new Pair<>(3, 1), new DelimiterMatcher(List.of("x"), false).invoke(text, 0));
        // A negative start counts from 0, and "xB" matches "Xb" at 1 with length 2, giving (1, 2).
        assertEquals(new Pair<>(1, 2), new DelimiterMatcher(List.of("Y", "xB"), true).invoke("aXbx", -5));
        // There is no upper-case X at or after index 2, so null.
        assertNull(new DelimiterMatcher(List.of("X"), false).invoke(text, 2));
        // A start past the end finds nothing.
        assertNull(new DelimiterMatcher(List.of("a", "b"), true).invoke("ab", 5));
        // Searching from index 3 skips the first c and finds the second at 5.
        assertEquals(5, Strings.indexOf(new StringBuilder("abcabc"), "c", 3, false));
        // A negative start also counts from 0; ignoring case, "C" is found at 2.
        assertEquals(2, Strings.indexOf(new StringBuilder("abc"), "C", -1, true));
        // The offset applies to the second string: "abc" from 1 is "bc", which matches "BC" when
        // case is ignored; a length of 3 from 1 runs past the end of "abc", so false.
        assertTrue(Strings.regionMatches("BC", "abc", 1, 2, true));
        assertFalse(Strings.regionMatches("bcd", "abc", 1, 3, false));
    }

    /**
     * Collects the substrings for each IntRange the sequence yields; the ranges are inclusive,
     * hence getLast() + 1 as the exclusive end.
     */
    private static List<String> parts(String input, int start, int limit, List<String> delimiters,
                                      boolean ignoreCase) {
        List<String> parts = new ArrayList<>();
        Iterator<IntRange> it = new DelimitedRangesSequence(input, start, limit,
                new DelimiterMatcher(delimiters, ignoreCase)).iterator();
        while (it.hasNext()) {
            IntRange r = it.next();
            parts.add(input.substring(r.getFirst(), r.getLast() + 1));
        }
        return parts;
    }
}
