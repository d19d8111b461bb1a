/*
 * Checks that codes 1 to 28 map to system property names, spot-checks three of them, and expects
 * NullPointerException for code 0 instead of a default.
 */
package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.stream.IntStream;

import org.junit.Test;

public class SystemPropertyKeysTest {
    @Test
    public void getSystemPropertyKeyMapsCodesOneToTwentyEight() {
        assertEquals("java.version", SystemPropertyKeys.getSystemPropertyKey(1));
        assertEquals("os.name", SystemPropertyKeys.getSystemPropertyKey(20));
        assertEquals("user.dir", SystemPropertyKeys.getSystemPropertyKey(28));
        // A distinct count of 28 proves that no two codes share a name.
        assertEquals(28, IntStream.rangeClosed(1, 28).mapToObj(SystemPropertyKeys::getSystemPropertyKey).distinct().count());
        assertThrows(NullPointerException.class, () -> SystemPropertyKeys.getSystemPropertyKey(0));
    }
}
