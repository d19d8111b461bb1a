/*
 * Checks that concat appends to the builder it is given, mutating it, and returns the combined
 * text.
 */
package app.horoscope;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ErrorLoggerTest {
    @Test
    public void concatAppendsToTheBuilder() {
        StringBuilder builder = new StringBuilder("a");
        assertEquals("abc", ErrorLogger.concat(builder, "b", "c"));
        assertEquals("abc", builder.toString());
    }
}
