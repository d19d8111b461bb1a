package app.imagedecode;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Size;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.target.Target;

/**
 * Applies the options read by BaseImageDecoder to the platform decoder once the image header is
 * known: allocator, memory policy, target size and color space.
 */
public final class DecodeCallbacks implements ImageDecoder.OnHeaderDecodedListener {
    public final BaseImageDecoder<?> owner;
    public final int requestedWidth;
    public final int requestedHeight;
    public final boolean isHardwareConfigSet;
    public final DecodeFormat format;
    public final DownsampleStrategy downsampleStrategy;
    public final PreferredColorSpace colorSpace;

    public DecodeCallbacks(BaseImageDecoder<?> owner, int requestedWidth, int requestedHeight,
                           boolean isHardwareConfigSet, DecodeFormat format,
                           DownsampleStrategy downsampleStrategy, PreferredColorSpace colorSpace) {
        this.owner = owner;
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        this.isHardwareConfigSet = isHardwareConfigSet;
        this.format = format;
        this.downsampleStrategy = downsampleStrategy;
        this.colorSpace = colorSpace;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        // A hardware bitmap only when the pool allows it for this request's size; otherwise
        // software memory.
        if (owner.pool.isHardwareConfigAllowed(requestedWidth, requestedHeight, isHardwareConfigSet, false)) {
            decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
        } else {
            decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        }
        // The low-RAM policy lets the decoder pick a smaller bitmap config. Other formats keep the
        // decoder's default policy.
        if (format == DecodeFormat.PREFER_RGB_565) {
            decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
        }
        // A partial image is an error: the decode fails instead of showing what was read.
        decoder.setOnPartialImageListener(e -> false);

        // An original-size request keeps the image's own dimension on that side.
        Size size = info.getSize();
        int targetWidth = requestedWidth == Target.SIZE_ORIGINAL ? size.getWidth() : requestedWidth;
        int targetHeight = requestedHeight == Target.SIZE_ORIGINAL ? size.getHeight() : requestedHeight;
        // The strategy gives one factor for both sides, so the aspect ratio is kept. For example,
        // a 4000x3000 image with a 1000x1000 target and a fit-inside strategy gives 0.25.
        float scale = downsampleStrategy.getScaleFactor(size.getWidth(), size.getHeight(), targetWidth, targetHeight);
        // Rounded to whole pixels; that example decodes to 1000x750. A factor above 1 enlarges the
        // image.
        decoder.setTargetSize(Math.round(scale * size.getWidth()), Math.round(scale * size.getHeight()));

        // Display P3 is used only when asked for and the image itself is wide-gamut.
        boolean isP3 = colorSpace == PreferredColorSpace.DISPLAY_P3 && info.getColorSpace() != null
                && info.getColorSpace().isWideGamut();
        // Every other case, including an image with no color space, decodes to sRGB.
        decoder.setTargetColorSpace(ColorSpace.get(isP3 ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB));
    }
}
