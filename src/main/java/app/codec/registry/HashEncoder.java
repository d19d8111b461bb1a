/*
 * Holds two untyped slots whose contents depend on mode. In mode 1, a byte buffer is paired with a
 * Base64 stream that writes into it, and toString closes both and returns the encoded text. The
 * byte-array constructor sets mode 2 and keeps an ij and a hash array, which zza wraps in an oc0
 * together with the array length and the ij's own zza result. Other modes create an
 * AtomicReference and an ArrayMap and fall back to Object.toString.
 */
package app.codec.registry;

import android.util.Base64OutputStream;

import androidx.collection.ArrayMap;

import support.util.hj;
import support.util.ij;
import support.util.jj;
import support.util.nc0;
import support.util.oc0;
import support.util.y90;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

public final class HashEncoder implements ij {

  public final int mode;
  
  public Object source;
  public Object payload;
  
  public HashEncoder(int mode) {
    super();
    this.mode = mode;
    if (mode != 1) {
      source = new AtomicReference();
      payload = new ArrayMap();
    } else {
      // 4096 is only the buffer's starting capacity; it grows as more encoded bytes arrive.
      source = new ByteArrayOutputStream(4096);
      // Base64 flags 10 are URL_SAFE | NO_WRAP: one line, '-' and '_' for '+' and '/'.
      payload = new Base64OutputStream((ByteArrayOutputStream) this.source, 10);
    }
  }

  public HashEncoder(ij source, byte[] hashes) {
    super();
    this.mode = 2;
    this.source = source;
    this.payload = hashes;
  }

  @Override
  public final String toString() {
    switch(mode) {
      case 1:
        String result;
        // Closing the Base64 stream first flushes its last partial group and padding into the
        // buffer; reading the buffer before that would drop the tail.
        try {
          ((Base64OutputStream) this.payload).close();
        } catch (IOException e) {
          y90.e("HashManager: Unable to convert to Base64.", e);
        }

        try {
          ((ByteArrayOutputStream) this.source).close();
          result = this.source.toString();
        } catch (IOException e) {
          y90.e("HashManager: Unable to convert to Base64.", e);
          result = "";
        } finally {
          // The slots are cleared even on success, so a mode 1 encoder yields its text once.
          this.source = null;
          this.payload = null;
        }

        return result;
    }
    return super.toString();
  }

  @Override
  public final jj zza() {
    ij source = (ij) this.source;
    byte[] payload = (byte[]) this.payload;
    int flags = nc0.E;
    jj result = source.zza();
    hj helper = new hj(payload);
    return new oc0(helper, payload.length, result);
  }
}
