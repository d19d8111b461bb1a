/*
 * Tests LoaderRegistry lookups, HashEncoder base64 output and the empty entry; Robolectric
 * supplies android.util.Base64OutputStream.
 */
package app.codec.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Base64OutputStream;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CodecRegistryTest {
    @Test
    public void findsDistinctResourceClassesInKeyThenEntryOrder() {
        LoaderRegistry registry = new LoaderRegistry();
        registry.entriesFor("first").add(new LoaderRegistry.LoaderEntry<>(InputStream.class, String.class, null));
        List<LoaderRegistry.LoaderEntry<?, ?>> second = registry.entriesFor("second");
        second.add(new LoaderRegistry.LoaderEntry<>(Object.class, Integer.class, null));
        second.add(new LoaderRegistry.LoaderEntry<>(ByteBuffer.class, Long.class, null));
        second.add(new LoaderRegistry.LoaderEntry<>(Object.class, String.class, null));
        // entriesFor returns the same list for a repeated key, and the repeated call for first
        // adds no second key.
        assertSame(second, registry.entriesFor("second"));
        registry.entriesFor("first");
        assertEquals(List.of("first", "second"), registry.keys);
        // FileInputStream is a subtype of InputStream and Object but not of ByteBuffer, so the
        // Long entry drops out. String and Integer both pass the Object bound, the second String
        // is dropped as a duplicate, and the order follows first, then second.
        assertEquals(List.of(String.class, Integer.class),
                registry.findResourceClasses(FileInputStream.class, Object.class));
        // With Number as the bound, String fails and only Integer remains.
        assertEquals(List.of(Integer.class), registry.findResourceClasses(FileInputStream.class, Number.class));
    }

    @Test
    public void base64ModeGivesOneUrlSafeLineOnce() throws Exception {
        HashEncoder encoder = new HashEncoder(1);
        byte[] bytes = new byte[61];
        Arrays.fill(bytes, (byte) 0xff);
        ((Base64OutputStream) encoder.payload).write(bytes);
        // 61 bytes are twenty 3-byte groups, giving 80 characters, plus one byte. All-ones sextets
        // encode as the URL-safe underscore, which makes 81 of them; the leftover bits 11 padded
        // to 110000 give w, followed by two padding signs and no newline.
        assertEquals("_".repeat(81) + "w==", encoder.toString());
        assertThrows(NullPointerException.class, encoder::toString);
    }

    @Test
    public void emptyEntryIsTypedOnObjectWithNoDecoders() {
        assertEquals(Object.class, EmptyEntryHolder.emptyEntry.getDataClass());
        assertTrue(EmptyEntryHolder.emptyEntry.toString().contains("decoders=[]"));
    }
}
