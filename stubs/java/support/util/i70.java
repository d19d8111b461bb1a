// Stand-in for the Google Mobile Ads SDK internals (not available here): passes a loaded ad to the app's callback.
package support.util;

public final class i70 {
    public final l31 callback;
    public final j70 ad;

    public i70(l31 callback, j70 ad) {
        this.callback = callback;
        this.ad = ad;
    }

    /** The ad loaded. */
    public void a() {
        callback.onAdLoaded(ad);
    }
}
