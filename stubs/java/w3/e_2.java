// Stand-in for the Google Mobile Ads SDK internals (not available here): an ad request.
package w3;

import d4.e2_2;

public final class e_2 {
    public final e2_2 a = new e2_2();
}
