/*
 * Splash screen. onCreate initializes ads and may start loading an app-open ad into a fresh
 * AppOpenAdManager. It then restarts the countdown timer and sends a request to the results
 * endpoint on its own queue. AdLoadListener and AdFullScreenCallback update the manager's ad and
 * flags, and openMainActivity2, reached through ActivityFinishCallback, leaves for the results
 * screen. MainActivity2 reads the static announcements array.
 */
package cat.x.com.lottoset2;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import app.handlers.SplashCountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONArray;

import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

public final class MainActivity extends AppCompatActivity {
    public AppOpenAdManager appOpenAdManager;
    public SplashCountDownTimer countDownTimer;
    public final String sharedPrefsName;
    /**
     * Static, so it outlives this activity; MainActivity2 reloads while it is null or empty.
     */
    public static JSONArray announcements;

    public interface OnFinishCallback {
        void onFinish();
    }

    public final class AppOpenAdManager {
        public com.google.android.gms.ads.appopen.AppOpenAd ad;
        public boolean isLoadingAd;
        public boolean isShowingAd;
        public final MainActivity mainActivity;

        public AppOpenAdManager() {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(MainActivity.this, "this$0");
            mainActivity = MainActivity.this;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        getWindow().setFlags(1024, 1024);
        com.google.android.gms.ads.MobileAds.initialize(this, new app.handlers.MainInitCallback());
        this.appOpenAdManager = new AppOpenAdManager();
        // Example: an ad shown at T and a relaunch at T+30000 give 30000, which is under 60000, so
        // no load happens; the default of 0 lets a first launch load.
        long currentTimeMillis = System.currentTimeMillis();
        String sharedPrefsName = this.sharedPrefsName;
        int zero = 0;
        // Load an app-open ad at most once per minute
        if ((currentTimeMillis - getSharedPreferences(sharedPrefsName, 0).getLong("time", 0L) >= 60000 ? 1 : 0) != 0) {
            AppOpenAdManager manager = this.appOpenAdManager;
            if (manager == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
                throw null;
            }
            if (!manager.isLoadingAd && (manager.ad != null ? 1 : zero) == 0) {
                // Set before loading; AdLoadListener clears it on success or failure.
                manager.isLoadingAd = true;
                com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
                com.google.android.gms.ads.appopen.AppOpenAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", builder.build(), new AdLoadListener(manager));
            }
        }
        // Cancels any earlier timer before replacing it, so two countdowns don't run together.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        (this.countDownTimer = new SplashCountDownTimer(this)).start();
        Volley.newRequestQueue(getApplicationContext()).add(new JsonArrayRequest("http://results-host.example:9999/g", new app.handlers.SystemPropertyKeys(), new app.handlers.ErrorLogger()));
    }

    public MainActivity() {
        sharedPrefsName = "CONFIG";
    }

    /**
     * Finishes the splash after starting MainActivity2, so Back doesn't return to it.
     */
    public static final void openMainActivity2(MainActivity activity) {
        activity.getClass();
        Intent intent = new Intent(activity, MainActivity2.class);
        intent.setFlags(268435456);
        activity.startActivity(intent);
        activity.finish();
    }
}
