/*
 * Covers the main results screen reached from the splash: its rows, date header and banner, and
 * reloading by swipe, retry button and menu. Also covered are the five-second reload throttle, the
 * connection-error layout, the announcement notice and the five-entry menu. Helpers build the
 * screen through the splash, lay lists out so row views exist, fire the swipe listener directly,
 * and move the throttle's time marks back instead of waiting. Served files are swapped with
 * Backend.replace for part of a test, and the list's alpha returning to 1 is taken as the sign
 * that a load has finished.
 */
package cat.x.com.lottoset2;

import static cat.x.com.lottoset2.MainActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cat.x.com.lottoset2.menu.announce.AnnounceActivity;
import cat.x.com.lottoset2.menu.horos.HorosActivity;
import cat.x.com.lottoset2.menu.nawtang_new.A01_Menu_MainActivityNewNawtang;
import cat.x.com.lottoset2.menu.other.MainActivityOther;
import cat.x.com.lottoset2.menu.random.RandomActivity;

import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {
    /**
     * Two rows with known content. Only the second is marked announced, and the first row's date
     * feeds the date header.
     */
    static final String ROWS = "[{\"name\":\"A\",\"result_1\":\"111\",\"result_2\":\"22\",\"date_time_board\":\"1 Jan 2027 16:00\",\"announce\":0},"
            + "{\"name\":\"B\",\"result_1\":\"333\",\"result_2\":\"44\",\"date_time_board\":\"2 Feb 2027 20:30\",\"announce\":1}]";

    /** Starts the app at its launcher and follows the splash to the main screen. */
    static MainActivity2 openMain() {
        // Clearing the static announcements makes splashWithRows wait for this launch's own load,
        // instead of returning at once on a value left by an earlier test.
        MainActivity.announcements = null;
        MainActivity splash = MainActivityTest.splashWithRows();
        // Five seconds of looper time let the splash's countdown run out and start the main
        // screen; that screen's intent is then taken from the splash.
        idle(5);
        return Robolectric.buildActivity(MainActivity2.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /** The throttle reads the wall clock, which idling does not move: moves its marks back instead. */
    static void later(MainActivity2 main, int seconds) {
        // Both marks move back by the same amount. For example, later(main, 6) makes a reload
        // started a moment ago look six seconds old, which is past the five-second window.
        main.lastRefreshTime -= seconds * 1000L;
        main.lastRefreshRequest -= seconds * 1000L;
    }

    static View row(RecyclerView list, int position) {
        // Exact specs of 4000 by 2000 pixels give the list room to bind the rows the tests read
        // without scrolling.
        list.measure(MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String opened(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    static void swipe(MainActivity2 main) throws Exception {
        // SwipeRefreshLayout keeps its refresh listener in a private field. Reading that field by
        // reflection lets the test call the app's handler as a real swipe would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // A real swipe turns the spinner on before notifying the listener, so tests can later
        // check that the handler turned it off.
        main.swipeRefreshLayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(main.swipeRefreshLayout)).onRefresh();
    }

    static void menuRefresh(MainActivity2 main) {
        main.refreshImageView.performClick();
        // The refresh icon opens a popup menu; the latest popup Robolectric recorded is taken and
        // its refresh item is invoked directly.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        popup.getMenu().performIdentifierAction(R.id.menu_item_refresh, 0);
    }

    @Test
    public void mainScreenListsTheRowsWithTheFirstDateAndOneBanner() throws Exception {
        MainActivity2 main;
        // ROWS is served only while the screen opens. Once the handle closes, the original file is
        // back for the reload further down.
        try (AutoCloseable rows = Backend.replace("results-host.example", "g.json", ROWS)) {
            main = openMain();
        }
        assertEquals(2, main.recyclerView.getAdapter().getItemCount());
        View second = row(main.recyclerView, 1);
        assertEquals("B 333 44 2 Feb 2027 20:30", text(second, R.id.text_view_title) + " " + text(second, R.id.text_view_result_1)
                + " " + text(second, R.id.text_view_result_2) + " " + text(second, R.id.text_view_date));
        // The header shows the date part of the first row's date_time_board, e.g. "1 Jan 2027
        // 16:00" becomes "1 Jan 2027".
        assertEquals("1 Jan 2027", text(main.getWindow().getDecorView(), R.id.text_view_date_main));
        AdView banner = main.findViewById(R.id.adView);
        assertEquals(1, banner.getLoadCount());
        // The swipe reloads from the restored file, so the header switches to that file's date
        // while the banner is not loaded again.
        swipe(main);
        Backend.waitFor(() -> main.recyclerView.getAlpha() == 1f);
        assertEquals("16 Dec 2026", text(main.getWindow().getDecorView(), R.id.text_view_date_main));
        assertEquals(1, banner.getLoadCount());
    }

    @Test
    public void refreshMenuReloadsTheList() throws Exception {
        MainActivity2 main = openMain();
        // A one-row file is served during the menu refresh; waiting for a single item shows that
        // the list was replaced from the new response.
        try (AutoCloseable one = Backend.replace("results-host.example", "g.json", "[{\"announce\":0}]")) {
            menuRefresh(main);
            Backend.waitFor(() -> main.recyclerView.getAdapter().getItemCount() == 1);
        }
    }

    @Test
    public void reloadsAreThrottledToOneInFiveSecondsAcrossSwipeRetryAndMenu() throws Exception {
        MainActivity2 main = openMain();
        swipe(main);
        Backend.waitFor(() -> main.recyclerView.getAlpha() == 1f);
        // Three seconds since the last reload is still inside the five-second window, so the menu,
        // retry and swipe that follow are all ignored. The swipe spinner is switched off and the
        // list keeps full alpha.
        later(main, 3);
        menuRefresh(main);
        main.retryButton.performClick();
        swipe(main);
        assertFalse(main.swipeRefreshLayout.isRefreshing());
        assertEquals(1f, main.recyclerView.getAlpha(), 0);
        // Another three seconds make six in total, so this menu refresh starts a load and dims the
        // list to 0.1.
        later(main, 3);
        menuRefresh(main);
        assertEquals(0.1f, main.recyclerView.getAlpha(), 0.001);
    }

    @Test
    public void emptyOrFailedLoadShowsConnectionErrorAndALaterGoodLoadTheList() throws Exception {
        MainActivity2 main = openMain();
        View error = main.connectionErrorLayout;
        // An empty array counts as a failed load: the error layout shows and the swipe layout
        // holding the list is hidden.
        try (AutoCloseable empty = Backend.replace("results-host.example", "g.json", "[]")) {
            swipe(main);
            Backend.waitFor(() -> error.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, main.swipeRefreshLayout.getVisibility());
        }
        // A null body makes the request get a 404.
        try (AutoCloseable failed = Backend.replace("results-host.example", "g.json", null)) {
            // Six seconds clear the throttle. The retry hides the error at once, and the failed
            // request shows it again with the spinner off.
            later(main, 6);
            main.retryButton.performClick();
            assertEquals(View.GONE, error.getVisibility());
            Backend.waitFor(() -> error.getVisibility() == View.VISIBLE);
            assertFalse(main.swipeRefreshLayout.isRefreshing());
        }
        // With the original file restored, a retry past the throttle loads the two served rows and
        // swaps the error layout back for the list.
        later(main, 6);
        main.retryButton.performClick();
        Backend.waitFor(() -> main.recyclerView.getAlpha() == 1f);
        assertEquals(View.VISIBLE, main.swipeRefreshLayout.getVisibility());
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(2, main.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void anAnnouncedRowShowsTheNoticeAndTappingItOpensAnnouncements() throws Exception {
        MainActivity2 main;
        try (AutoCloseable rows = Backend.replace("results-host.example", "g.json", ROWS)) {
            main = openMain();
        }
        TextView notice = main.announceTextView;
        // The notice becomes visible after loading. Tapping it opens the announcements screen and
        // hides the notice again.
        Backend.waitFor(() -> notice.getVisibility() == View.VISIBLE);
        assertEquals("ผลรางวัลงวด 16 ธ.ค. 69 ออกครบแล้ว", notice.getText().toString());
        notice.performClick();
        assertEquals(AnnounceActivity.class.getName(), opened(main));
        assertEquals(View.GONE, notice.getVisibility());
    }

    @Test
    public void mainMenuOpensItsFiveScreens() {
        MainActivity2 main = openMain();
        RecyclerView menu = main.findViewById(R.id.recycler_view_menu);
        Class<?>[] screens = {MainActivityOther.class, A01_Menu_MainActivityNewNawtang.class, HorosActivity.class,
                RandomActivity.class, AnnounceActivity.class};
        // Titles come from the main_menu string array in position order, matching the screens
        // array entry for entry.
        String[] titles = main.getResources().getStringArray(R.array.main_menu);
        for (int i = 0; i < screens.length; i++) {
            View item = row(menu, i);
            assertEquals(titles[i], text(item, R.id.text_view_1));
            item.performClick();
            assertEquals(screens[i].getName(), opened(main));
        }
    }

    @Test
    public void closingTheMainScreenAndTheScreensOfItsMenuStopsTheirQueues() throws Exception {
        MainActivity.announcements = null;
        MainActivity splash = MainActivityTest.splashWithRows();
        idle(5);
        // The count is taken before the main screen exists, so the queues of the main screen and
        // of the screens it opens must all be gone by the end.
        long before = Backend.volleyThreads();
        ActivityController<MainActivity2> screen = Robolectric.buildActivity(MainActivity2.class,
                shadowOf(splash).getNextStartedActivity()).setup();
        MainActivity2 main = screen.get();
        // Two reloads past the throttle run before closing, so the check also covers a screen that
        // has loaded more than once.
        for (int load = 0; load < 2; load++) {
            later(main, 6);
            swipe(main);
            Backend.waitFor(() -> main.recyclerView.getAlpha() == 1f);
        }
        RecyclerView menu = main.findViewById(R.id.recycler_view_menu);
        // Menu positions 2 and 4 open the horoscope and announcements screens. Each is set up and
        // waited on until its request has completed.
        row(menu, 2).performClick();
        ActivityController<HorosActivity> horos = Robolectric.buildActivity(HorosActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        Backend.waitFor(() -> ((RecyclerView) horos.get().findViewById(R.id.recycler_view)).getAdapter() != null);
        row(menu, 4).performClick();
        ActivityController<AnnounceActivity> announce = Robolectric.buildActivity(AnnounceActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        Backend.waitFor(() -> announce.get().progressBar.getVisibility() == View.GONE);
        // Destroys the horoscope, announcements and main screens in that order, then waits up to
        // ten seconds for the Volley thread count to come back.
        Backend.closeStopsTheirQueues(before, horos, announce, screen);
    }
}
