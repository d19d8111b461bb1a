/*
 * Tests the other-results menu, MainActivityOther, reached from row 0 of MainActivity2's menu, and
 * the eight result screens its rows open. SCREENS, FILES and host are indexed alike, so screen i
 * loads FILES[i] from host(i), and Backend.replace changes that file only while a try block is
 * open. open builds the menu once per test in the menu field and waits until the screen's list has
 * an adapter and its spinner has stopped. Pulls go straight to the refresh listener, and the
 * looper clock is moved on five seconds before each one that must be accepted.
 */
package cat.x.com.lottoset2.menu.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cat.x.com.lottoset2.Backend;
import cat.x.com.lottoset2.MainActivity2;
import cat.x.com.lottoset2.R;
import cat.x.com.lottoset2.menu.other.hanoy.HanoyResultActivity;
import cat.x.com.lottoset2.menu.other.hanoy_sp.HanoySPActivity;
import cat.x.com.lottoset2.menu.other.hanoy_vip.GarriNoActivity;
import cat.x.com.lottoset2.menu.other.laos.LaosActivity;
import cat.x.com.lottoset2.menu.other.malay.MalayActivity;
import cat.x.com.lottoset2.menu.other.setinter.SetInterActivity;
import cat.x.com.lottoset2.menu.other.setth10.Main4LottoSetThai10KuActivity;
import cat.x.com.lottoset2.menu.other.thaigov.THGovMainActivity;

import com.google.android.gms.ads.AdView;

import java.nio.file.Files;
import java.time.Duration;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The other-results menu and its eight result screens, each opened from its menu row. The packages
 * of their pull listeners are instrumented so that their System.currentTimeMillis follows the
 * looper clock (idleFor).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"cat.x.com.lottoset2.menu.other.", "hanoyresult.", "hanoysp.", "garrino.",
        "app.handlers.", "app.setinter."})
public class MainActivityOtherTest {
    /** In the order of main_menu_other_result, with the host and file each screen loads. */
    private static final Class<?>[] SCREENS = {THGovMainActivity.class, HanoyResultActivity.class,
            HanoySPActivity.class, GarriNoActivity.class, LaosActivity.class, MalayActivity.class,
            SetInterActivity.class, Main4LottoSetThai10KuActivity.class};
    // Each screen's served file, in the same order as SCREENS.
    private static final String[] FILES = {"g_thgov.json", "g_vn_2.json", "g_vn_special.json",
            "g_vn_vip.json", "xg_2.json", "g_malay_2.json", "g_result_v3.json", "g_thai10ku.json"};

    private static String host(int screen) {
        // Screen 1, HanoyResultActivity, loads from its own host; every other screen uses the same
        // one.
        return screen == 1 ? "service-b.example" : "lottery-data.example";
    }

    // Made on the first open call; JUnit makes a new test instance for each test, so every test
    // starts without a menu.
    private MainActivityOther menu;

    private MainActivityOther openMenu() {
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        row(main.findViewById(R.id.recycler_view_menu), 0).findViewById(R.id.layout_container).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivityOther.class, intent).setup().get();
    }

    /** Clicks the menu row and builds the screen it starts; waits until its list is filled. */
    private Activity open(int screen) {
        if (menu == null) {
            menu = openMenu();
        }
        // Screen i is row i of the menu, which is why SCREENS follows the order of
        // main_menu_other_result.
        row(menu.findViewById(R.id.recycler_view), screen).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(SCREENS[screen].getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(SCREENS[screen].asSubclass(Activity.class), intent).setup().get();
        // An adapter set while the spinner still shows means a load is still running, so the wait
        // needs both conditions.
        Backend.waitFor(() -> list(activity).getAdapter() != null && !spinner(activity).isRefreshing());
        return activity;
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        // Lays rows out so that their view holders exist; a position outside the laid-out area
        // would give null.
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    private static SwipeRefreshLayout spinner(Activity activity) {
        return activity.findViewById(R.id.swipe_to_refresh);
    }

    private static int banners(Activity activity) {
        // Counts the banner loads the screen's AdView has been asked for.
        return ((AdView) activity.findViewById(R.id.adView)).getLoadCount();
    }

    /** What a user's pull does: the spinner shows, then the layout calls its listener. */
    private static void pull(Activity activity) {
        spinner(activity).setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(spinner(activity), "mListener")).onRefresh();
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            // A "|" follows each text, so a row showing one TextView reads as its name plus "|".
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        // The instanceof check comes before the cast, so a non-group leaf yields an empty string.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    @Test
    public void menuRowsOpenTheirScreensWhichShowEveryResultAndCloseOnBack() throws Exception {
        menu = openMenu();
        String[] names = menu.getResources().getStringArray(R.array.main_menu_other_result);
        assertEquals(SCREENS.length, names.length);
        assertEquals(names.length, list(menu).getAdapter().getItemCount());
        // The menu loads one banner.
        assertEquals(1, banners(menu));
        for (int screen = 0; screen < SCREENS.length; screen++) {
            assertEquals(names[screen] + "|", texts(row(list(menu), screen)));
            Activity activity = open(screen);
            // Expected rows come from the same file the screen loaded, so the check holds whatever
            // that file contains.
            JSONArray data = new JSONArray(Files.readString(Backend.file(host(screen), FILES[screen])));
            RecyclerView list = list(activity);
            assertEquals(SCREENS[screen].getSimpleName(), data.length(), list.getAdapter().getItemCount());
            for (int i = 0; i < data.length(); i++) {
                String shown = texts(row(list, i));
                JSONObject result = data.getJSONObject(i);
                // Every field value of result i must appear somewhere in row i's texts; the check
                // is by containment, not by position.
                for (Iterator<String> keys = result.keys(); keys.hasNext(); ) {
                    String value = result.getString(keys.next());
                    assertTrue(SCREENS[screen].getSimpleName() + " row " + i + " shows " + value + ": " + shown,
                            shown.contains(value));
                }
            }
            // The list is back at full opacity once loading is over.
            assertEquals(1f, list.getAlpha(), 0f);
            assertEquals(1, banners(activity));
            activity.findViewById(R.id.img_button_back).performClick();
            assertTrue(activity.isFinishing());
        }
        menu.findViewById(R.id.img_button_back).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void pullReloadsAtMostOnceInFiveSecondsAndTheBannerOnlyOnceThereAreRows() throws Exception {
        for (int screen = 0; screen < SCREENS.length; screen++) {
            Activity activity;
            // The screen opens on an empty list, and the file is restored when the block closes,
            // so the later pulls load the real rows.
            try (AutoCloseable empty = Backend.replace(host(screen), FILES[screen], "[]")) {
                activity = open(screen);
            }
            String name = SCREENS[screen].getSimpleName();
            assertEquals(name, 0, list(activity).getAdapter().getItemCount());
            // No banner is requested while the list is empty.
            assertEquals(name, 0, banners(activity));
            // Two rounds: each waits five seconds so one pull is accepted, then pulls again at
            // once to check that the second is refused.
            for (int accepted = 0; accepted < 2; accepted++) {
                // The instrumented packages read System.currentTimeMillis from the looper clock,
                // so this idle moves their throttle time on five seconds.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                RecyclerView.Adapter<?> before = list(activity).getAdapter();
                pull(activity);
                assertTrue(name, spinner(activity).isRefreshing());
                Backend.waitFor(() -> list(activity).getAdapter() != before && !spinner(activity).isRefreshing());
                // The second accepted pull still leaves one banner load, so the banner is
                // requested only once after rows first appear.
                assertEquals(name, 2, list(activity).getAdapter().getItemCount());
                assertEquals(name, 1, banners(activity));
                pull(activity);
                // pull turns the spinner on itself, so its being off shows the listener refused
                // the pull and stopped the spinner.
                assertFalse(name + " refused pull stops the spinner", spinner(activity).isRefreshing());
            }
        }
    }

    @Test
    public void aClosedScreenStopsTheOneQueueThatItsLoadsShare() {
        menu = openMenu();
        for (int screen = 0; screen < SCREENS.length; screen++) {
            // Thread count is taken again for each screen, so each close is compared only with the
            // queues opened since.
            long before = Backend.volleyThreads();
            row(list(menu), screen).performClick();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    SCREENS[screen].asSubclass(Activity.class), shadowOf(menu).getNextStartedActivity()).setup();
            Activity activity = controller.get();
            Backend.waitFor(() -> list(activity).getAdapter() != null && !spinner(activity).isRefreshing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // A second load through the same screen is added, so that closing must still stop one
            // shared queue.
            pull(activity);
            Backend.waitFor(() -> !spinner(activity).isRefreshing());
            Backend.closeStopsTheirQueues(before, controller);
        }
    }

    @Test
    public void aFailedLoadEndsTheLoadingState() throws Exception {
        for (int screen = 0; screen < SCREENS.length; screen++) {
            Activity activity = open(screen);
            // A null body makes the file unavailable during the pull, so the reload fails.
            try (AutoCloseable missing = Backend.replace(host(screen), FILES[screen], null)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                pull(activity);
                Backend.waitFor(() -> !spinner(activity).isRefreshing());
            }
            // Full opacity after a failed load shows the screen did not stay dimmed in its loading
            // state.
            assertEquals(SCREENS[screen].getSimpleName(), 1f, list(activity).getAlpha(), 0f);
        }
    }

    @Test
    public void setResultRowsTakeTheirLayoutByABracketInTheTime() {
        // Screens 6 and 7 are SetInterActivity and Main4LottoSetThai10KuActivity, whose served
        // files must make rows 0 and 1 take the two different backgrounds asserted below.
        for (int screen = 6; screen < SCREENS.length; screen++) {
            RecyclerView list = list(open(screen));
            assertEquals(0xFFFFF8E1, ((ColorDrawable) row(list, 0).getBackground()).getColor());
            assertEquals(0xFFECEFF1, ((ColorDrawable) row(list, 1).getBackground()).getColor());
        }
    }
}
