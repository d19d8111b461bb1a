/*
 * Plain JUnit tests that pin down MiscUtils' contracts without Android. They cover the require
 * checks and the exceptions they throw. They cover both toArray forms: filling a given array,
 * growing a typed one, sharing EMPTY_ARRAY for empty input, and following the iterator rather than
 * size(). They also check that nextNonZeroInt stays positive and that DEFAULT_INSTANCE passes
 * Glide resources through and releases Resource.Handle values.
 */
package support.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.SimpleResource;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class MiscUtilsTest {
    /**
     * A collection whose size() reports a fixed number that can disagree with how many items its
     * iterator yields, to show which one toArray follows.
     */
    private static Collection<Object> sized(int size, Object... items) {
        return new AbstractCollection<Object>() {
            public Iterator<Object> iterator() { return Arrays.asList(items).iterator(); }
            public int size() { return size; }
        };
    }

    @Test
    public void requireChecksFailWithTheirExceptions() {
        MiscUtils.require("ok", true);
        MiscUtils.requireNonNull("x");
        // require throws IllegalArgumentException carrying the given text as its message, while
        // requireNonNull uses a fixed message.
        assertEquals("bad", assertThrows(IllegalArgumentException.class, () -> MiscUtils.require("bad", false)).getMessage());
        assertEquals("Argument must not be null", assertThrows(NullPointerException.class, () -> MiscUtils.requireNonNull(null)).getMessage());
    }

    @Test
    public void toArrayCopiesTheElementsAndEmptiesShareOrMark() {
        assertArrayEquals(new Object[]{"a", "b"}, MiscUtils.toArray(List.of("a", "b")));
        String[] room = {"x", "x", "x"};
        // A large enough array is filled in place and returned; the slot just after the last
        // element is set to null and later slots keep their values.
        assertSame(room, MiscUtils.toArray(List.of("a"), room));
        assertArrayEquals(new String[]{"a", null, "x"}, room);
        // Too small an array yields a new one of the same component type, here String[] rather
        // than Object[].
        Object[] grown = MiscUtils.toArray(List.of("a", "b"), new String[0]);
        assertEquals(String[].class, grown.getClass());
        assertArrayEquals(new String[]{"a", "b"}, grown);

        // Empty input with no array gives the shared EMPTY_ARRAY constant, not a fresh array.
        assertSame(MiscUtils.EMPTY_ARRAY, MiscUtils.toArray(List.of()));
        String[] given = {"x", "x"};
        // Even for empty input a given array is returned, with its first slot nulled as the end
        // mark.
        assertSame(given, MiscUtils.toArray(List.of(), given));
        assertArrayEquals(new String[]{null, "x"}, given);
    }

    @Test
    public void toArrayKeepsWhatTheIteratorYields() {
        // size() says 2 but three items come out, so the result grows to hold all three; below,
        // size() says 3 but only one comes, so the result is cut to one.
        assertArrayEquals(new Object[]{"a", "b", "c"}, MiscUtils.toArray(sized(2, "a", "b", "c")));
        assertArrayEquals(new Object[]{"a"}, MiscUtils.toArray(sized(3, "a")));
        // The same holds with a given array: one slot is too few for two items, so a new array is
        // made, and with exactly one item the array is filled with no slot left for a null mark.
        assertArrayEquals(new String[]{"a", "b"}, MiscUtils.toArray(sized(1, "a", "b"), new String[1]));
        assertArrayEquals(new String[]{"a"}, MiscUtils.toArray(sized(3, "a"), new String[1]));
    }

    @Test
    public void nextNonZeroIntIsPositive() {
        // Draws 2000 values, since a single call would rarely show a zero or negative result.
        for (int i = 0; i < 2000; i++) {
            assertTrue(MiscUtils.nextNonZeroInt() > 0);
        }
    }

    @Test
    public void transcodeKeepsTheResourceAndReleaseDisposesHandles() {
        SimpleResource<Object> resource = new SimpleResource<>("x");
        // transcode hands back the very resource it was given.
        assertSame(resource, MiscUtils.DEFAULT_INSTANCE.transcode(resource, new Options()));
        int[] disposed = {0};
        // release calls the handle's single method once, which the lambda counts.
        MiscUtils.DEFAULT_INSTANCE.release((Resource.Handle) () -> disposed[0]++);
        assertEquals(1, disposed[0]);
        // Anything that is not a Resource.Handle fails with ClassCastException instead of being
        // ignored.
        assertThrows(ClassCastException.class, () -> MiscUtils.DEFAULT_INSTANCE.release("x"));
    }
}
