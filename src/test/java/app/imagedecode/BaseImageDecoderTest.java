/*
 * Robolectric tests of BaseImageDecoder through a minimal subclass. Its decodeWithOptions hands
 * the base class's DecodeCallbacks to ImageDecoder.decodeBitmap, so any target sizing comes from
 * those callbacks.
 */
package app.imagedecode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;
import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseImageDecoderTest {
    private final BaseImageDecoder<Bitmap> decoder = new BaseImageDecoder<Bitmap>() {
        public Resource<Bitmap> decodeWithOptions(ImageDecoder.Source s, int w, int h, DecodeCallbacks c) throws IOException {
            return new SimpleResource<>(ImageDecoder.decodeBitmap(s, c));
        }
    };

    private Bitmap decode8x8(int width, int height, Options options) throws IOException {
        // Reads a PNG from the test classpath; at original size it decodes 8 pixels wide.
        byte[] png = getClass().getResourceAsStream("/backend/api.example/img/d1.png").readAllBytes();
        return (Bitmap) decoder.decode(ImageDecoder.createSource(ByteBuffer.wrap(png)), width, height, options).get();
    }

    @Test
    public void decodeScalesByTheOptionsStrategy() throws IOException {
        // With default Options, a 4 by 4 request yields height 4. FIT_CENTER with width 2 and
        // original height yields height 2, and original size on both sides leaves the width at 8.
        assertEquals(4, decode8x8(4, 4, new Options()).getHeight());
        Options fit = new Options().set(DownsampleStrategy.OPTION, DownsampleStrategy.FIT_CENTER);
        assertEquals(2, decode8x8(2, Target.SIZE_ORIGINAL, fit).getHeight());
        assertEquals(8, decode8x8(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL, fit).getWidth());
    }

    @Test
    public void handlesAnySourceButDecodesOnlyImageDecoderSources() {
        assertTrue(decoder.handles("x", new Options()));
        // handles accepts even a String, yet decode fails on it with ClassCastException, so only
        // ImageDecoder.Source inputs decode.
        assertThrows(ClassCastException.class, () -> decoder.decode("x", 4, 4, new Options()));
    }
}
