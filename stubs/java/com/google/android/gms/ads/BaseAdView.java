// Stand-in for the Google Mobile Ads SDK (not available here): plain, shows no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    private int loadCount;

    protected BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Records the request; the stand-in shows nothing. */
    public void loadAd(AdRequest request) {
        loadCount++;
    }

    public int getLoadCount() {
        return loadCount;
    }
}
