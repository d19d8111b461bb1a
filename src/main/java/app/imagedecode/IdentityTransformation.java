package app.imagedecode;

import com.bumptech.glide.g_2;

import java.security.MessageDigest;

import x2.l_2;

import z2.y_2;

/**
 * Returns the resource unchanged for any requested size, and writes nothing into the key digest.
 */
public final class IdentityTransformation<T> implements l_2<T> {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation<>();

    @Override
    public final void b(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public final y_2 a(g_2 context, y_2 resource, int outWidth,
                       int outHeight) {
        return resource;
    }
}
