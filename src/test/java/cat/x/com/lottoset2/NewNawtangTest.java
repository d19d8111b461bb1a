/*
 * Robolectric tests that walk the new-nawtang screens the way a user reaches them: MainActivity2's
 * menu row 1 opens A01_Menu_MainActivityNewNawtang, whose rows open either
 * MainActivityNawtangAllToday or A02_Stat_MainActivityNewNawtangMain. openMenu and openStats chain
 * the steps, and each step clicks a row, takes the started intent through next and builds the
 * target activity from that intent. Backend.waitFor holds a test until asynchronous loads have
 * filled the views, and Backend.replace swaps a served file for the length of a try block. The
 * static classifyData on MainActivityNawtangAllToday is shared by every test in the JVM, so it is
 * emptied before each one.
 */
package cat.x.com.lottoset2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.gallery.ImageAdapter;
import app.statistic.ui.StatisticAdapter;
import cat.x.com.lottoset2.menu.nawtang_all_today.MainActivityNawtangAllToday;
import cat.x.com.lottoset2.menu.nawtang_new.A01_Menu_MainActivityNewNawtang;
import cat.x.com.lottoset2.menu.nawtang_new.A02_Stat_MainActivityNewNawtangMain;
import com.google.android.material.tabs.TabLayout;
import menu.stat.NawtangStatFragment;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewNawtangTest {
    /**
     * Prefix of every statistics link the menu puts into an intent; each kind adds "_rank_stat_1"
     * and a suffix for the period and the detail.
     */
    private static final String STATS = "https://stats.example/get_";

    @Before
    public void reset() {
        // classifyData is static, so without this reset a test would start with the categories an
        // earlier test loaded.
        MainActivityNawtangAllToday.classifyData = new JSONArray();
    }

    /** Lays the whole list out and gives row i's view. */
    static View row(RecyclerView list, int i) {
        // The height is far larger than any screen so that every row gets laid out;
        // findViewHolderForAdapterPosition returns null for a row that was not laid out, and the
        // next line would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static Intent next(Activity from, Class<?> expected) {
        // getNextStartedActivity removes the intent it returns, so each click's start is checked
        // once and cannot be mistaken for a later one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps the view, checks that a full-screen image popup shows, taps the image and checks it closed. */
    static void popupOpensAndCloses(View view) {
        view.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.image_view).performClick();
        assertFalse(popup.isShowing());
    }

    private static A01_Menu_MainActivityNewNawtang openMenu() {
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        // Row 1 of the main menu leads to the new-nawtang menu.
        row(main.findViewById(R.id.recycler_view_menu), 1).performClick();
        return Robolectric.buildActivity(A01_Menu_MainActivityNewNawtang.class,
                next(main, A01_Menu_MainActivityNewNawtang.class)).setup().get();
    }

    private static A02_Stat_MainActivityNewNawtangMain openStats() {
        A01_Menu_MainActivityNewNawtang menu = openMenu();
        // Row 1 of the new-nawtang menu is the first statistics kind, sp_lotto, which the stats
        // tests expect in their links.
        row(menu.findViewById(R.id.recycler_view), 1).findViewById(R.id.button).performClick();
        return Robolectric.buildActivity(A02_Stat_MainActivityNewNawtangMain.class,
                next(menu, A02_Stat_MainActivityNewNawtangMain.class)).setup().get();
    }

    private static NawtangStatFragment page(A02_Stat_MainActivityNewNawtangMain stats, int position) {
        Backend.waitFor(() -> {
            // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, and
            // with default ids that is the position; the wait also needs recyclerView set, because
            // the fragment exists before its view is created.
            NawtangStatFragment f = (NawtangStatFragment) stats.getSupportFragmentManager().findFragmentByTag("f" + position);
            return f != null && f.recyclerView != null;
        });
        return (NawtangStatFragment) stats.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    @Test
    public void newMenuOpensTodayAndTheFiveStatisticsAndBackClosesIt() {
        A01_Menu_MainActivityNewNawtang menu = openMenu();
        RecyclerView list = menu.findViewById(R.id.recycler_view);
        String[] names = menu.getResources().getStringArray(R.array.main_menu_new_nawtang_name);
        // Six rows: row 0 opens today's page and rows 1 to 5 open the five statistics.
        assertEquals(6, list.getAdapter().getItemCount());
        row(list, 0).findViewById(R.id.button).performClick();
        next(menu, MainActivityNawtangAllToday.class);
        // Kinds in the order of rows 1 to 5, so row i uses kinds[i - 1].
        String[] kinds = {"sp_lotto", "lotto", "vip_lotto", "laos_lotto", "thaigov_lotto"};
        for (int i = 1; i <= 5; i++) {
            TextView button = row(list, i).findViewById(R.id.button);
            assertEquals(names[i], button.getText().toString());
            button.performClick();
            Intent intent = next(menu, A02_Stat_MainActivityNewNawtangMain.class);
            // For row 1 the base is STATS + "sp_lotto_rank_stat_1"; the ten-day link is the bare
            // base, and the five-day and detail links add "_5_day", "_detail_5_day" or "_detail"
            // to it.
            String base = STATS + kinds[i - 1] + "_rank_stat_1";
            assertEquals(names[i], intent.getStringExtra("title_name"));
            assertEquals(base + "_5_day", intent.getStringExtra("link_5_day"));
            assertEquals(base, intent.getStringExtra("link_10_day"));
            assertEquals(base + "_detail_5_day", intent.getStringExtra("link_detail_5_day"));
            assertEquals(base + "_detail", intent.getStringExtra("link_detail_10_day"));
        }
        menu.findViewById(R.id.image_view_button_back).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void statisticsShowFiveAndTenDayTabsWithTheirRankLists() throws Exception {
        A02_Stat_MainActivityNewNawtangMain stats = openStats();
        // Index 1 matches the row that openStats clicked.
        String title = stats.getResources().getStringArray(R.array.main_menu_new_nawtang_name)[1];
        assertEquals(title, ((TextView) stats.findViewById(R.id.text_view_title_name)).getText().toString());
        TabLayout tabs = stats.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals(stats.getString(R.string.nawtang_tab_5_day), tabs.getTabAt(0).getText().toString());
        assertEquals(stats.getString(R.string.nawtang_tab_10_day), tabs.getTabAt(1).getText().toString());

        StatisticAdapter five = (StatisticAdapter) page(stats, 0).recyclerView.getAdapter();
        assertEquals(STATS + "sp_lotto_rank_stat_1_detail_5_day", five.linkDetail);
        // The first ranked entry has count 5 in the five-day data and 4 in the ten-day data, which
        // tells the two pages' sources apart.
        assertEquals(5, five.jsonArray.getJSONObject(0).getInt("count"));
        // The page loads its banner once, after its data has arrived.
        assertEquals(1, page(stats, 0).adView.getLoadCount());
        ((ViewPager2) stats.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        StatisticAdapter ten = (StatisticAdapter) page(stats, 1).recyclerView.getAdapter();
        assertEquals(STATS + "sp_lotto_rank_stat_1_detail", ten.linkDetail);
        assertEquals(4, ten.jsonArray.getJSONObject(0).getInt("count"));

        stats.findViewById(R.id.image_view_button_back).performClick();
        assertTrue(stats.isFinishing());
    }

    @Test
    public void aReloadRequestsNoSecondBannerAndAFailedLoadToastsError2() throws Exception {
        A02_Stat_MainActivityNewNawtangMain stats = openStats();
        NawtangStatFragment five = page(stats, 0);
        RecyclerView.Adapter first = five.recyclerView.getAdapter();
        // Reloads from the links the activity keeps in static fields; the test waits for a new
        // adapter object, since the reload replaces the adapter rather than changing the old one.
        five.loadRankData(A02_Stat_MainActivityNewNawtangMain.link5Day, A02_Stat_MainActivityNewNawtangMain.linkDetail5Day);
        Backend.waitFor(() -> five.recyclerView.getAdapter() != first);
        // The count stays at 1, so a reload does not request another banner.
        assertEquals(1, five.adView.getLoadCount());
        // A null body makes the five-day file unavailable until the block closes and the file is
        // restored; the failed load must then show the "Error 2" toast.
        try (AutoCloseable gone = Backend.replace("stats.example", "get_sp_lotto_rank_stat_1_5_day.json", null)) {
            five.loadRankData(A02_Stat_MainActivityNewNawtangMain.link5Day, A02_Stat_MainActivityNewNawtangMain.linkDetail5Day);
            Backend.waitFor(() -> "Error 2".equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    @Test
    public void todayShowsOnePagePerCategoryWithItsImagesAndAnImageOpensFullScreen() {
        A01_Menu_MainActivityNewNawtang menu = openMenu();
        row(menu.findViewById(R.id.recycler_view), 0).findViewById(R.id.button).performClick();
        MainActivityNawtangAllToday today = Robolectric.buildActivity(MainActivityNawtangAllToday.class,
                next(menu, MainActivityNawtangAllToday.class)).setup().get();
        ViewPager2 pager = today.findViewById(R.id.view_pager);
        Backend.waitFor(() -> pager.getAdapter() != null);
        // One page per category in the served data: two here.
        assertEquals(2, pager.getAdapter().getItemCount());
        TabLayout tabs = today.findViewById(R.id.tab_layout);
        assertEquals("เลขเด็ดวันนี้", tabs.getTabAt(0).getText().toString());
        assertEquals("เลขดังงวดนี้", tabs.getTabAt(1).getText().toString());

        // ViewPager2 keeps its pages in an internal RecyclerView, which is its only child, and
        // each page is itself a RecyclerView of images.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        RecyclerView first = (RecyclerView) row(pages, 0);
        assertEquals(2, first.getAdapter().getItemCount());
        // The image list keeps each item's JSON, and file_name holds the full image address.
        assertEquals("http://api.example:9999/img/n3.png", ((ImageAdapter) first.getAdapter()).items.get(1).optString("file_name"));
        // Row 0's image is tapped, opens full screen, and the full-screen image closes the popup
        // when tapped.
        popupOpensAndCloses(row(first, 0).findViewById(R.id.img_view));
        pager.setCurrentItem(1, false);
        assertEquals(1, ((RecyclerView) row(pages, 1)).getAdapter().getItemCount());
    }

    @Test
    public void closingTodayAndTheStatisticsWithBothPagesStopsTheirQueues() {
        A01_Menu_MainActivityNewNawtang menu = openMenu();
        RecyclerView list = menu.findViewById(R.id.recycler_view);
        // Volley thread count taken before either screen opens, so that closeStopsTheirQueues can
        // compare against it once both controllers are closed.
        long before = Backend.volleyThreads();
        row(list, 0).findViewById(R.id.button).performClick();
        // ActivityController is kept rather than the activity, so that the screens can be taken
        // through their teardown later.
        ActivityController<MainActivityNawtangAllToday> today = Robolectric.buildActivity(MainActivityNawtangAllToday.class,
                next(menu, MainActivityNawtangAllToday.class)).setup();
        Backend.waitFor(() -> ((ViewPager2) today.get().findViewById(R.id.view_pager)).getAdapter() != null);
        row(list, 1).findViewById(R.id.button).performClick();
        ActivityController<A02_Stat_MainActivityNewNawtangMain> stats = Robolectric.buildActivity(
                A02_Stat_MainActivityNewNawtangMain.class, next(menu, A02_Stat_MainActivityNewNawtangMain.class)).setup();
        // Both statistics pages are created, so that the queues of both their loads are running
        // before the close.
        page(stats.get(), 0);
        ((ViewPager2) stats.get().findViewById(R.id.view_pager)).setCurrentItem(1, false);
        page(stats.get(), 1);
        Backend.closeStopsTheirQueues(before, today, stats);
    }
}
