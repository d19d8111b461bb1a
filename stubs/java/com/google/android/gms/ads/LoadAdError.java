// Stand-in for the Google Mobile Ads SDK (not available here): plain, shows no ads.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
