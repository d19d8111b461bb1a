// Stand-in for the Google Mobile Ads SDK internals (not available here): a rewarded interstitial ad.
package support.util;

import android.content.Context;

public final class j70 {
    public final q60 a;
    public final Context b;
    public final String adUnitId;

    public j70(Context context, String adUnitId) {
        this.a = new q60();
        this.b = context;
        this.adUnitId = adUnitId;
    }
}
