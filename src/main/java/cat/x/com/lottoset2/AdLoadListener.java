/*
 * Receives the result of the app-open ad load started in MainActivity.onCreate and updates that
 * manager's state.
 */
package cat.x.com.lottoset2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AdLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
    public final MainActivity.AppOpenAdManager manager;

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        MainActivity.AppOpenAdManager appOpenAdManager = manager;
        appOpenAdManager.ad = ad;
        appOpenAdManager.isLoadingAd = false;
    }

    public AdLoadListener(MainActivity.AppOpenAdManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Only the loading flag is reset, so ad stays null and a later load can be attempted.
        manager.isLoadingAd = false;
    }
}
