// Stand-in for an obfuscated Google Mobile Ads SDK internal (not available here): holds a flags constant.
package support.util;

public final class nc0 {
    public static final int E = 0;

    private nc0() {
    }
}
