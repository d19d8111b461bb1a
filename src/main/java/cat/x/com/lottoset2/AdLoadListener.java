package cat.x.com.lottoset2;

import ads.AdLoadError;

/**
 * Either way the loading flag is cleared, so a later onCreate may try again.
 */
public final class AdLoadListener extends appopen.AppOpenAd.LoadCallback {
    public final MainActivity.AppOpenAdManager manager;

    @Override
    public final void onAdLoaded(Object obj) {
        appopen.AppOpenAd ad = (appopen.AppOpenAd) obj;
        MainActivity.AppOpenAdManager appOpenAdManager = manager;
        appOpenAdManager.ad = ad;
        appOpenAdManager.isLoadingAd = false;
    }

    public AdLoadListener(MainActivity.AppOpenAdManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        manager.isLoadingAd = false;
    }
}
