package text;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.ranges.IntRange;

/**
 * Entry point of the text functions: splitting on delimiters.
 */
public final class Strings extends StringSplitter {

    /**
     * Splits input around every occurrence of any of the delimiters (case-sensitive, no limit);
     * at each position the first delimiter in the given order that matches wins.
     */
    public static List<String> split(String input, String[] delimiters) {
        // Start 0 and limit 0 mean the whole input with no cap on parts.
        DelimitedRangesSequence ranges = new DelimitedRangesSequence(input, 0, 0,
                new DelimiterMatcher(Arrays.asList(delimiters), false));
        List<String> parts = new ArrayList<>();
        for (Iterator<IntRange> it = ranges.iterator(); it.hasNext(); ) {
            IntRange range = it.next();
            // IntRange's last is inclusive, hence the +1. Adjacent delimiters give an empty part,
            // so "a,,b" split on "," gives "a", "", "b"; empty input gives one empty part.
            parts.add(input.substring(range.getFirst(), range.getLast() + 1));
        }
        return parts;
    }
}
