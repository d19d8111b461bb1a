/*
 * Waits five seconds on the splash screen, then either goes straight to MainActivity2 or first
 * shows a loaded app-open ad.
 */
package app.handlers;

import android.os.CountDownTimer;

import cat.x.com.lottoset2.ActivityFinishCallback;
import cat.x.com.lottoset2.AdFullScreenCallback;
import cat.x.com.lottoset2.MainActivity;

import org.json.JSONArray;

import com.google.android.gms.ads.appopen.AppOpenAd;
import kotlin.jvm.internal.Intrinsics;

public final class SplashCountDownTimer extends CountDownTimer {
    public final MainActivity activity;

    @Override
    public final void onFinish() {
        JSONArray arr = MainActivity.announcements;
        // When the announcements array is null or empty, the ad manager is not consulted at all.
        if (arr == null || arr.length() == 0) {
            MainActivity.openMainActivity2(activity);
            return;
        }
        MainActivity.AppOpenAdManager manager = activity.appOpenAdManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
            throw null;
        }
        ActivityFinishCallback callback = new ActivityFinishCallback(activity);
        // If an ad is already on screen nothing happens, so a second finish cannot show it twice.
        if (manager.isShowingAd) return;
        if (manager.ad == null) {
            callback.onFinish();
        } else {
            if (manager.ad != null) {
                var fullScreenCallback = new AdFullScreenCallback(manager, callback);
                manager.ad.setFullScreenContentCallback(fullScreenCallback);
            }
            // The flag is set before show, so a repeated call returns at the check above.
            manager.isShowingAd = true;
            AppOpenAd openAd = manager.ad;
            if (openAd != null) {
                openAd.show(activity);
            }
        }
    }

    public SplashCountDownTimer(MainActivity arg) {
        // The timer runs 5000 ms with a tick every 500 ms; onTick does nothing, so only onFinish
        // has an effect.
        super(5000, 500);
        activity = arg;
    }

    @Override
    public final void onTick(long millisUntilFinished) {

    }
}
