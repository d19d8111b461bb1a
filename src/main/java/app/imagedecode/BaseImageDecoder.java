package app.imagedecode;

import android.graphics.ImageDecoder;

import g3.e_2;
import g3.l_2;
import g3.m_2;
import g3.r_2;

import java.io.IOException;

import x2.b_2;
import x2.h_2;
import x2.i;
import x2.j_2;

import z2.y_2;

public abstract class BaseImageDecoder<T> implements j_2 {

    public final r_2 pool;

    /**
     * Every decoder shares one r_2 instance, created the first time any decoder is constructed.
     */
    public BaseImageDecoder() {
        // Lazily creates the shared instance with double-checked locking.
        if (r_2.j == null) {
            synchronized (r_2.class) {
                if (r_2.j == null) {
                    r_2.j = new r_2();
                }
            }
        }
        pool = r_2.j;
    }

    @Override
    public final y_2 a(Object source, int width, int height, h_2 options) throws IOException {
        // source must be an ImageDecoder.Source, otherwise this throws ClassCastException.
        return decodeSource((ImageDecoder.Source) source, width, height, options);
    }

    @Override
    public final boolean b(Object source, h_2 options) {
        // Accepts every source under any options, so this decoder is always offered the source.
        return true;
    }

    public abstract e_2 decodeWithOptions(
            ImageDecoder.Source source, int requestedWidth, int requestedHeight,
            DecodeCallbacks listener) throws IOException;

    public final e_2 decodeSource(ImageDecoder.Source source,
                                  int requestedWidth, int requestedHeight, h_2 options) throws IOException {
        b_2 format = options.c(m_2.f);
        l_2 colorSpace = options.c(l_2.f);

        // An unset option counts as false. Testing for null first avoids unboxing a null Boolean.
        boolean isHardwareConfigSet = options.c(m_2.i_2) != null
                && options.c(m_2.i_2);
        i downsampleStrategy = options.c(m_2.g);

        // The options are read once here and travel with the requested size into the callbacks
        // used during the decode.
        DecodeCallbacks listener = new DecodeCallbacks(this, requestedWidth, requestedHeight,
                isHardwareConfigSet, format, colorSpace, downsampleStrategy);

        return decodeWithOptions(source, requestedWidth, requestedHeight, listener);
    }

}
