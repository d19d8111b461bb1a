/*
 * Checks that concat joins two strings and writes a null argument as the text "null", and that
 * concatBuilder returns a builder that takes further appends.
 */
package app.statistic.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UpdateErrorHandlerTest {
    @Test
    public void concatJoinsAndWritesNullAsText() {
        assertEquals("ab", UpdateErrorHandler.concat("a", "b"));
        assertEquals("nullb", UpdateErrorHandler.concat(null, "b"));
        assertEquals("abcdef", UpdateErrorHandler.concatBuilder("a", "b", "c", "d", "e").append("f").toString());
    }
}
