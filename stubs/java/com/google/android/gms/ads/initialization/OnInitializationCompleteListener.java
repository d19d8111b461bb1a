// Stand-in for the Google Mobile Ads SDK (not available here): plain, shows no ads.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
