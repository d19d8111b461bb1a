// Stand-in for the Google Mobile Ads SDK internals (not available here): rewarded interstitial load callback.
package support.util;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class l31 extends AdLoadCallback<j70> {
}
