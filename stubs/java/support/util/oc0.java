// Stand-in for an obfuscated Google Mobile Ads SDK internal (not available here): a jj that puts fixed bytes (of the given length) ahead of another jj.
package support.util;

public final class oc0 implements jj {
    public final hj prefix;
    public final int length;
    public final jj inner;

    public oc0(hj prefix, int length, jj inner) {
        this.prefix = prefix;
        this.length = length;
        this.inner = inner;
    }
}
