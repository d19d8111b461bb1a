/*
 * Handles the app-open ad's full-screen events for MainActivity's AppOpenAdManager. When the ad is
 * dismissed or fails to show, it clears the manager's ad and showing flag and then runs the finish
 * callback, which moves on to MainActivity2. When the ad is shown, it records the time that
 * MainActivity.onCreate checks.
 */
package cat.x.com.lottoset2;

import android.content.SharedPreferences;

public final class AdFullScreenCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final MainActivity.OnFinishCallback finishCallback;
    public final MainActivity.AppOpenAdManager manager;

    public AdFullScreenCallback(MainActivity.AppOpenAdManager manager, ActivityFinishCallback finishCallback) {
        super();
        this.manager = manager;
        this.finishCallback = finishCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        MainActivity.AppOpenAdManager appOpenAdManager = manager;
        // Clearing the ad matters because onCreate only starts a load while ad is null and no load
        // is running.
        appOpenAdManager.ad = null;
        appOpenAdManager.isShowingAd = false;
        finishCallback.onFinish();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {
        MainActivity.AppOpenAdManager appOpenAdManager = manager;
        appOpenAdManager.ad = null;
        appOpenAdManager.isShowingAd = false;
        finishCallback.onFinish();
    }

    // Stores the show time, which delays the next ad load by a minute
    @Override
    public final void onAdShowedFullScreenContent() {
        MainActivity.AppOpenAdManager appOpenAdManager = manager;
        appOpenAdManager.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        MainActivity activity = appOpenAdManager.mainActivity;
        // Uses the activity's own preferences name and the key "time", the same pair
        // MainActivity.onCreate reads.
        SharedPreferences.Editor editor = activity.getSharedPreferences(activity.sharedPrefsName, 0).edit();
        editor.putLong("time", currentTimeMillis);
        editor.apply();
    }
}
