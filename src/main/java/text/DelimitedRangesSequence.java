/*
 * Lazy sequence of ranges over input, defined by a start index, a limit and a matcher that returns
 * the next delimiter's position and length, or null. It only stores these values, and each call to
 * iterator hands them to a new DelimitedRangesIterator.
 */
package text;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;

public final class DelimitedRangesSequence implements Sequence<IntRange> {
    public final CharSequence input;
    public final int startIndex;
    public final int limit;
    public final Function2<CharSequence, Integer, Pair<Integer, Integer>> getNextMatch;

    public DelimitedRangesSequence(String input, int startIndex, int limit, DelimiterMatcher getNextMatch) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.input = input;
        this.startIndex = startIndex;
        this.limit = limit;
        // The matcher is kept as a generic two-argument function that takes the text and a start
        // index.
        this.getNextMatch = (Function2<CharSequence, Integer, Pair<Integer, Integer>>) (Function2) getNextMatch;
    }

    @Override
    public final DelimitedRangesIterator iterator() {
        return new DelimitedRangesIterator(this);
    }
}
