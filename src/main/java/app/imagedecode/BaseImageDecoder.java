/*
 * Glide decoder base for ImageDecoder.Source inputs. decode casts the source, and decodeSource
 * reads the decode format, downsample strategy, hardware flag and preferred color space from
 * Glide's Options. It bundles these with the requested size into a DecodeCallbacks and passes that
 * to a subclass's decodeWithOptions, which does the actual decoding. handles accepts every source,
 * so only ImageDecoder.Source inputs may be routed here, or decode's cast throws
 * ClassCastException.
 */
package app.imagedecode;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

import java.io.IOException;

public abstract class BaseImageDecoder<T> implements ResourceDecoder {

    /**
     * Obtained at construction and not read by this class itself.
     */
    public final HardwareConfigState pool;

    /**
     * Every decoder shares one HardwareConfigState instance, created the first time any decoder is
     * constructed.
     */
    public BaseImageDecoder() {
        pool = HardwareConfigState.getInstance();
    }

    @Override
    public final Resource<T> decode(Object source, int width, int height, Options options) throws IOException {
        return decodeSource((ImageDecoder.Source) source, width, height, options);
    }

    @Override
    public final boolean handles(Object source, Options options) {
        return true;
    }

    public abstract Resource<T> decodeWithOptions(
            ImageDecoder.Source source, int requestedWidth, int requestedHeight,
            DecodeCallbacks listener) throws IOException;

    public final Resource<T> decodeSource(ImageDecoder.Source source,
                                  int requestedWidth, int requestedHeight, Options options) throws IOException {
        DecodeFormat format = options.get(Downsampler.DECODE_FORMAT);
        DownsampleStrategy downsampleStrategy = options.get(DownsampleStrategy.OPTION);

        // The null check guards the unboxing, so a null value counts as false instead of throwing
        // NullPointerException.
        boolean isHardwareConfigSet = options.get(Downsampler.ALLOW_HARDWARE_CONFIG) != null
                && options.get(Downsampler.ALLOW_HARDWARE_CONFIG);
        PreferredColorSpace colorSpace = options.get(Downsampler.PREFERRED_COLOR_SPACE);

        DecodeCallbacks listener = new DecodeCallbacks(this, requestedWidth, requestedHeight,
                isHardwareConfigSet, format, downsampleStrategy, colorSpace);

        // The same requested size goes to both the callbacks and the subclass, so both work toward
        // one target size.
        return decodeWithOptions(source, requestedWidth, requestedHeight, listener);
    }

}
