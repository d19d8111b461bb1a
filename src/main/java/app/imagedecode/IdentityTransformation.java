/*
 * No-op Glide transformation that hands back the resource it receives. The single raw INSTANCE can
 * serve any resource type, and it writes nothing into the disk cache key.
 */
package app.imagedecode;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements Transformation<T> {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation<>();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public final Resource<T> transform(Context context, Resource<T> resource, int outWidth,
                       int outHeight) {
        return resource;
    }
}
