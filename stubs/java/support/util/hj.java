// Stand-in for an obfuscated Google Mobile Ads SDK internal (not available here): holds fixed bytes.
package support.util;

public final class hj {
    public final byte[] bytes;

    public hj(byte[] bytes) {
        this.bytes = bytes;
    }
}
