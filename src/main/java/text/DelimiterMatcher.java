/*
 * Finds the earliest position at or after a start index where any of a list of delimiters occurs,
 * serving as the next-match function of DelimitedRangesSequence. invoke returns a Pair of that
 * position and the matched delimiter's length, or null when nothing matches. At each position,
 * delimiters are tried in list order and the first match wins, so an earlier, shorter delimiter
 * beats a later, longer one.
 */
package text;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class DelimiterMatcher extends Lambda implements Function2 {
    public final List delimiters;
    public final boolean ignoreCase;

    @Override
    public final Object invoke(Object input, Object startIndex) {
        CharSequence sequence = (CharSequence) input;
        int index = ((Number) startIndex).intValue();
        Intrinsics.checkNotNullParameter(sequence, "$receiver");
        List delimiters = this.delimiters;
        boolean ignoreCase = this.ignoreCase;
        Pair result = null;
        Pair match;
        l1: {
            // Fast path: a single case-sensitive delimiter
            if (!ignoreCase && delimiters.size() == 1) {
                int size = delimiters.size();
                if (size == 0) {
                    throw new NoSuchElementException("List is empty.");
                }
                if (size != 1) {
                    throw new IllegalArgumentException("List has more than one element.");
                }
                String delimiter = (String) delimiters.get(0);
                // Delegates to Strings.indexOf with the case flag false; a hit is paired with the
                // delimiter so its length can be taken at the end.
                int foundAt = Strings.indexOf(sequence, delimiter, index, false);
                if (foundAt >= 0) {
                    Integer integer = Integer.valueOf(foundAt);
                    match = new Pair<>(integer, delimiter);
                } else {
                    match = null;
                }
            } else {
                // A negative start is clamped to 0, so the scan begins at the first character.
                if (index < 0) {
                    index = 0;
                }
                // The range is inclusive and runs up to length itself, so a zero-length delimiter
                // can match at the end; if index exceeds length, the range is empty and the result
                // is null.
                IntProgression range = new IntRange(index, sequence.length());
                // String input uses String.regionMatches directly; other CharSequences go through
                // Strings.regionMatches.
                if (sequence instanceof String) {
                    int last = range.getLast();
                    int step = range.getStep();
                    if (step >= 0 ? index <= last : index >= last) {
                        while (true) {
                            Iterator iterator = delimiters.iterator();
                            Object found;
                            String candidate;
                            String sequenceString;
                            int length;
                            // Advances through the delimiters until one matches at index.
                            // regionMatches returns false when fewer than length characters
                            // remain. The ternary picks the case-sensitive form when ignoreCase is
                            // false, which happens here when there are two or more delimiters.
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                                candidate = (String) found;
                                sequenceString = (String) sequence;
                                length = candidate.length();
                            } while (!ignoreCase ? !candidate.regionMatches(0, sequenceString, index, length)
                                    : !candidate.regionMatches(ignoreCase, 0, sequenceString, index, length));
                            String foundString = (String) found;
                            if (foundString != null) {
                                Integer integer = Integer.valueOf(index);
                                match = new Pair<>(integer, foundString);
                                break l1;
                            }
                            // Stops after testing last, since another step would leave the range.
                            if (index == last) {
                                break;
                            }
                            index += step;
                        }
                        match = null;
                    } else {
                        match = null;
                    }
                } else {
                    int last = range.getLast();
                    int step = range.getStep();
                    if (step >= 0 ? index <= last : index >= last) {
                        while (true) {
                            Iterator iterator = delimiters.iterator();
                            Object found;
                            String candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                                candidate = (String) found;
                            } while (!Strings.regionMatches(candidate, sequence, index, candidate.length(), ignoreCase));
                            String matched = (String) found;
                            if (matched != null) {
                                Integer integer = Integer.valueOf(index);
                                match = new Pair<>(integer, matched);
                                break l1;
                            }
                            if (index == last) {
                                break;
                            }
                            index += step;
                        }
                        match = null;
                    } else {
                        match = null;
                    }
                }
            }
        }
        // Turns (position, delimiter) into (position, length); for example, (1, "ab") becomes (1,
        // 2).
        if (match != null) {
            Object matchIndex = match.getFirst();
            Integer matchLength = Integer.valueOf(((String) match.getSecond()).length());
            result = new Pair<>(matchIndex, matchLength);
        }
        return result;
    }

    public DelimiterMatcher(List delimiters, boolean ignoreCase) {
        // Arity 2 for the Lambda base, matching invoke's text and start index arguments.
        super(2);
        this.delimiters = delimiters;
        this.ignoreCase = ignoreCase;
    }
}
