package text;

import functions.TwoArgFunction;

/**
 * Lazily yields the ranges between delimiter matches found by getNextMatch, starting at
 * startIndex; limit is kept as given for the iterator to apply.
 */
public final class DelimitedRangesSequence implements sequences.IterableSequence<ranges.IndexRange> {
    public final CharSequence input;
    public final int startIndex;
    public final int limit;
    public final TwoArgFunction<CharSequence, Integer, tuples.ValuePair<Integer, Integer>> getNextMatch;

    public DelimitedRangesSequence(String input, int startIndex, int limit, DelimiterMatcher getNextMatch) {
        runtime.NullChecks.checkParameterNotNull(input, "input");
        this.input = input;
        this.startIndex = startIndex;
        this.limit = limit;
        // The raw cast lets the matcher, typed on Object, serve as the typed match function;
        // invoke casts its arguments itself.
        this.getNextMatch = (TwoArgFunction<CharSequence, Integer, tuples.ValuePair<Integer, Integer>>) (TwoArgFunction) getNextMatch;
    }

    @Override
    public final DelimitedRangesIterator iterator() {
        return new DelimitedRangesIterator(this);
    }
}
