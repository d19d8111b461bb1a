package text;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.ranges.IntRange;

/**
 * Walks a DelimitedRangesSequence: each range runs from the end of the previous delimiter to the
 * start of the next match; the last range runs to the end of the input. A positive limit caps the
 * number of ranges, the last one taking the rest of the input.
 */
public final class DelimitedRangesIterator implements Iterator<IntRange> {
    private final DelimitedRangesSequence sequence;
    /** -1 not yet computed, 0 done, 1 nextItem ready. */
    private int nextState = -1;
    private int currentStartIndex;
    private int nextSearchIndex;
    private IntRange nextItem;
    private int counter;

    public DelimitedRangesIterator(DelimitedRangesSequence sequence) {
        this.sequence = sequence;
        // Clamps the start into [0, length]: startIndex -3 becomes 0, and 99 on a 5-char input
        // becomes 5.
        this.currentStartIndex = Math.max(0, Math.min(sequence.startIndex, sequence.input.length()));
        this.nextSearchIndex = currentStartIndex;
    }

    private void calcNext() {
        CharSequence input = sequence.input;
        // Set to -1 after the final range, so the iteration is over.
        if (nextSearchIndex < 0) {
            nextState = 0;
            nextItem = null;
            return;
        }
        Pair<Integer, Integer> match = null;
        // With limit 2, the second call raises counter to 2 and returns the rest of the input
        // without searching.
        boolean lastRange = sequence.limit > 0 && ++counter >= sequence.limit
                || nextSearchIndex > input.length();
        if (!lastRange) {
            match = sequence.getNextMatch.invoke(input, nextSearchIndex);
        }
        if (match == null) {
            // Empty input gives 0..-1, an empty range.
            nextItem = new IntRange(currentStartIndex, input.length() - 1);
            nextSearchIndex = -1;
        } else {
            int index = match.getFirst();
            int length = match.getSecond();
            // A match at the current start gives an empty range, such as 0..-1.
            nextItem = new IntRange(currentStartIndex, index - 1);
            currentStartIndex = index + length;
            // A zero-length match moves the search on by one; otherwise the same position would
            // match forever. For example, an empty match at 3 makes the next search start at 4.
            nextSearchIndex = currentStartIndex + (length == 0 ? 1 : 0);
        }
        nextState = 1;
    }

    @Override
    public boolean hasNext() {
        if (nextState == -1) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public IntRange next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Clearing the state makes the next hasNext compute afresh.
        IntRange result = nextItem;
        nextItem = null;
        nextState = -1;
        return result;
    }
}
