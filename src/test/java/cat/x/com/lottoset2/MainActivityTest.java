/*
 * Checks the launcher splash. It covers the splash's layout and countdown, the loading of
 * announcement rows into a static field, the requesting and showing of an app-open ad, and the
 * opening of the main screen five seconds in. The time of the last ad is kept under "time" in the
 * CONFIG preferences and limits ad requests to one a minute. Tests advance the main looper's clock
 * with idle instead of sleeping.
 */
package cat.x.com.lottoset2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() {
        // The static field survives between tests, and splashWithRows waits for it to become
        // non-null, so it must start out null.
        MainActivity.announcements = null;
    }

    static void idle(int seconds) {
        // idleFor runs queued tasks while moving the looper clock, which drives the splash's
        // countdown; idle(0) only runs what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static SharedPreferences config() {
        // Mode 0 is MODE_PRIVATE; the splash records its ad time in this preferences file.
        return RuntimeEnvironment.getApplication().getSharedPreferences("CONFIG", 0);
    }

    static MainActivity splashWithRows() {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.waitFor(() -> MainActivity.announcements != null);
        return splash;
    }

    static void assertOpensMain(MainActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launcherShowsItsSplashLayout() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of the splash layout is expected to be the title text.
        TextView title = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(activity.getString(R.string.app_name), title.getText().toString());
        assertTrue(activity.countDownTimer != null);
    }

    @Test
    public void splashLoadsRowsShowsAppOpenAdThenOpensMainScreen() {
        MainActivity splash = splashWithRows();
        assertEquals(2, MainActivity.announcements.length());
        assertNotNull(splash.appOpenAdManager.ad);
        // Four seconds are not enough to open the main screen; the fifth second starts it.
        idle(4);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(1);
        // The recorded ad time is the current wall clock, checked within one second.
        assertEquals(System.currentTimeMillis(), config().getLong("time", 0), 1000);
        assertOpensMain(splash);
        // The ad is dropped once it has been shown, so a later launch has to request a new one.
        assertNull(splash.appOpenAdManager.ad);
    }

    @Test
    public void appOpenAdIsRequestedAtMostOnceAMinute() {
        // 59 seconds since the last ad is inside the minute, so no ad is requested; at exactly 60
        // seconds one is loaded. idle(0) lets requests already queued finish without moving the
        // clock.
        config().edit().putLong("time", System.currentTimeMillis() - 59_000).commit();
        MainActivity recent = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
        assertNull(recent.appOpenAdManager.ad);
        assertFalse(recent.appOpenAdManager.isLoadingAd);
        config().edit().putLong("time", System.currentTimeMillis() - 60_000).commit();
        MainActivity due = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
        assertNotNull(due.appOpenAdManager.ad);
    }

    @Test
    public void withoutRowsTheSplashOpensMainScreenWithoutAd() throws Exception {
        // With no rows, the splash still opens the main screen after five seconds. It leaves the
        // ad time unwritten at 0 and keeps its loaded ad unshown.
        try (AutoCloseable empty = Backend.replace("results-host.example", "g.json", "[]")) {
            MainActivity splash = splashWithRows();
            idle(5);
            assertOpensMain(splash);
            assertEquals(0, config().getLong("time", 0));
            assertNotNull(splash.appOpenAdManager.ad);
        }
    }

    @Test
    public void mainScreenWaitsForTheAdAndOpensWhenItFailsToShow() {
        MainActivity splash = splashWithRows();
        FullScreenContentCallback[] held = new FullScreenContentCallback[1];
        // A fake ad whose show does nothing and which captures its callback lets the test decide
        // when the ad ends.
        splash.appOpenAdManager.ad = new AppOpenAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                held[0] = callback;
            }

            @Override
            public void show(Activity activity) {
            }
        };
        idle(5);
        // While the ad is showing, the countdown does not open the main screen; only the ad
        // callback does.
        assertTrue(splash.appOpenAdManager.isShowingAd);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // A failure to show is handled like the ad ending: the main screen opens and the showing
        // flag clears.
        held[0].onAdFailedToShowFullScreenContent(new AdError(0, ""));
        assertOpensMain(splash);
        assertFalse(splash.appOpenAdManager.isShowingAd);
    }
}
