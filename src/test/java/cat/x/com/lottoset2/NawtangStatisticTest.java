/*
 * Walks the statistics path of the older predictor menu: the menu's ten statistic entries and the
 * extras each passes, the list of predictors, one predictor's picture detail, and the update
 * screen of today's images. Each screen is built from the intent the previous one started. The
 * test then waits for its progress bar to disappear, which marks the end of its Volley load. Row
 * and popup helpers come from NewNawtangTest. Tests also cover a screen opened without extras, a
 * predictor with no images, row views rebound to other items, and that closing the three screens
 * stops their request queues.
 */
package cat.x.com.lottoset2;

import static cat.x.com.lottoset2.NewNawtangTest.next;
import static cat.x.com.lottoset2.NewNawtangTest.popupOpensAndCloses;
import static cat.x.com.lottoset2.NewNawtangTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.statistic.ui.PicAdapter;

import cat.x.com.lottoset2.menu.nawtang.MainActivityNawtang;
import cat.x.com.lottoset2.menu.nawtang_all_today.MainActivityNawtangAllToday;
import cat.x.com.lottoset2.menu.nawtang_statistic.MainActivityStatistic;
import cat.x.com.lottoset2.menu.nawtang_statistic.MainActivityStatisticDetail;
import cat.x.com.lottoset2.menu.nawtang_statistic.MainActivityUpdateNawtang;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NawtangStatisticTest {
    /**
     * Every link the menu passes starts with this prefix. The rest is built from the lottery kind,
     * the statistic name and optional suffixes.
     */
    private static final String API = "https://api.example/get_";

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Menu row 1 is the first statistic entry, whose links are the five-day sp_lotto statistic.
     */
    private static MainActivityStatistic openStatistic() {
        MainActivityNawtang menu = Robolectric.buildActivity(MainActivityNawtang.class).setup().get();
        row(menu.findViewById(R.id.recycler_view), 1).findViewById(R.id.button).performClick();
        MainActivityStatistic stat = Robolectric.buildActivity(MainActivityStatistic.class,
                next(menu, MainActivityStatistic.class)).setup().get();
        Backend.waitFor(() -> stat.progressBar.getVisibility() == View.GONE);
        return stat;
    }

    private static MainActivityStatisticDetail openDetail() {
        MainActivityStatistic stat = openStatistic();
        // Clicking the first predictor's row container opens that predictor's detail.
        row(stat.recyclerView, 0).findViewById(R.id.layout_container).performClick();
        MainActivityStatisticDetail detail = Robolectric.buildActivity(MainActivityStatisticDetail.class,
                next(stat, MainActivityStatisticDetail.class)).setup().get();
        Backend.waitFor(() -> detail.progressBar.getVisibility() == View.GONE);
        return detail;
    }

    private static MainActivityUpdateNawtang openUpdate(Intent intent) {
        MainActivityUpdateNawtang update = Robolectric.buildActivity(MainActivityUpdateNawtang.class, intent).setup().get();
        Backend.waitFor(() -> update.progressBar.getVisibility() == View.GONE);
        return update;
    }

    @Test
    public void oldMenuOpensTodayAndTheTenStatistics() {
        MainActivityNawtang menu = Robolectric.buildActivity(MainActivityNawtang.class).setup().get();
        RecyclerView list = menu.findViewById(R.id.recycler_view);
        String[] names = menu.getResources().getStringArray(R.array.main_menu_nawtang_name);
        // Eleven entries: row 0 opens today's overview, and rows 1 to 10 open the statistics.
        assertEquals(11, list.getAdapter().getItemCount());
        row(list, 0).findViewById(R.id.button).performClick();
        next(menu, MainActivityNawtangAllToday.class);
        // Kinds and today-link suffixes are listed once for each pair of menu rows.
        String[] kinds = {"sp_lotto", "lotto", "vip_lotto", "laos_lotto", "thaigov_lotto"};
        String[] today = {"", "", "", "_laos", "_thaigov"};
        // (i - 1) / 2 picks the kind and the today suffix, and odd rows add "_5_day". For i = 3
        // the link is API + "lotto_rank_stat_1_5_day" and the detail link is API +
        // "lotto_rank_stat_1_detail_5_day". For i = 8 the kind is laos_lotto with no day suffix,
        // and today_update ends in "today_link_laos".
        for (int i = 1; i <= 10; i++) {
            TextView button = row(list, i).findViewById(R.id.button);
            assertEquals(names[i], button.getText().toString());
            button.performClick();
            Intent intent = next(menu, MainActivityStatistic.class);
            String base = API + kinds[(i - 1) / 2] + "_rank_stat_1";
            String days = i % 2 == 1 ? "_5_day" : "";
            assertEquals(names[i], intent.getStringExtra("title_name"));
            assertEquals(base + days, intent.getStringExtra("link"));
            assertEquals(base + "_detail" + days, intent.getStringExtra("link_detail"));
            assertEquals(API + "today_link" + today[(i - 1) / 2], intent.getStringExtra("today_update"));
        }
        // This menu's back button has its own id, image_view_button_back.
        menu.findViewById(R.id.image_view_button_back).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void statisticListsPredictorsAndARowOrItsHotMessageOpensTheDetail() {
        MainActivityStatistic stat = openStatistic();
        // The title shown is the name of menu entry 1, passed in through the title_name extra.
        assertEquals(stat.getResources().getStringArray(R.array.main_menu_nawtang_name)[1],
                ((TextView) stat.findViewById(R.id.text_view_title_name)).getText().toString());
        // The banner is loaded exactly once for the list.
        assertEquals(1, stat.adView.getLoadCount());
        View first = row(stat.recyclerView, 0);
        View second = row(stat.recyclerView, 1);
        assertEquals("อ.ต้น", text(first, R.id.text_view_predictor_name));
        assertEquals("เข้า 3 งวด", text(first, R.id.text_view_hot_msg));
        assertEquals("5", text(first, R.id.text_view_number_of_star));
        // Only the first row shows the update badge; the rebinding further down checks that a
        // recycled view hides it again.
        assertEquals(View.VISIBLE, first.findViewById(R.id.text_view_update_msg).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.text_view_update_msg).getVisibility());
        // The example image opens a picture popup, which can then be closed.
        popupOpensAndCloses(first.findViewById(R.id.img_example_url));

        first.findViewById(R.id.layout_container).performClick();
        Intent intent = next(stat, MainActivityStatisticDetail.class);
        // The extras carry the predictor's id and name as strings and pass on the detail link of
        // the menu entry that opened the list.
        assertEquals("1", intent.getStringExtra("pid"));
        assertEquals("อ.ต้น", intent.getStringExtra("pname"));
        assertEquals(API + "sp_lotto_rank_stat_1_detail_5_day", intent.getStringExtra("link_detail"));
        // The hot message opens the same detail as the row container does, here for the second
        // predictor.
        second.findViewById(R.id.text_view_hot_msg).performClick();
        intent = next(stat, MainActivityStatisticDetail.class);
        assertEquals("2", intent.getStringExtra("pid"));
        assertEquals("เจ๊ฟอง", intent.getStringExtra("pname"));
        // The badge's row view, recycled for a row without today's link, hides it.
        stat.recyclerView.getAdapter().bindViewHolder(stat.recyclerView.getChildViewHolder(first), 1);
        assertEquals(View.GONE, first.findViewById(R.id.text_view_update_msg).getVisibility());

        // image_view_button_back2 is the back button on this screen.
        stat.findViewById(R.id.image_view_button_back2).performClick();
        assertTrue(stat.isFinishing());
    }

    @Test
    public void statisticWithoutExtrasStaysOpenWithoutARequest() {
        // With no extras the title is empty and no request is made, so no adapter is set and the
        // screen stays open.
        MainActivityStatistic stat = Robolectric.buildActivity(MainActivityStatistic.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivityStatistic.class)).setup().get();
        // Runs whatever is queued on the main looper, so any load started on open would already
        // have had its effect.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text(stat.getWindow().getDecorView(), R.id.text_view_title_name));
        assertNull(((RecyclerView) stat.findViewById(R.id.recycler_view)).getAdapter());
        assertFalse(stat.isFinishing());
    }

    @Test
    public void detailShowsThisPredictorsPicturesAndOpensTheUpdate() throws Exception {
        MainActivityStatisticDetail detail = openDetail();
        assertEquals("อ.ต้น", ((TextView) detail.findViewById(R.id.text_view_title_name_detail)).getText().toString());
        RecyclerView list = detail.findViewById(R.id.recycler_view_detail);
        // The detail lists only this predictor's pictures, here a single one.
        assertEquals(1, list.getAdapter().getItemCount());
        View picture = row(list, 0);
        // The picture's date is shown in the view named text_view_predictor_name.
        assertEquals("16 Dec 2026", text(picture, R.id.text_view_predictor_name));
        // A picture with a URL hides the description.
        assertEquals(View.GONE, picture.findViewById(R.id.text_view_desc_1).getVisibility());
        assertEquals(1, detail.adView.getLoadCount());
        popupOpensAndCloses(picture.findViewById(R.id.img_example_url));
        // The row view, recycled for a picture with a blank URL, shows the description and no preview.
        ((PicAdapter) list.getAdapter()).items.add(new JSONObject().put("pic_url", " ").put("date", "15 Dec 2026"));
        list.getAdapter().bindViewHolder(list.getChildViewHolder(picture), 1);
        assertEquals(View.VISIBLE, picture.findViewById(R.id.text_view_desc_1).getVisibility());
        // Without a URL the preview gets no click listener, so no popup can open from it.
        assertFalse(picture.findViewById(R.id.img_example_url).hasOnClickListeners());

        // The update button passes the same id and name on to the update screen.
        detail.findViewById(R.id.button_update_nawtang).performClick();
        Intent intent = next(detail, MainActivityUpdateNawtang.class);
        assertEquals("1", intent.getStringExtra("pid"));
        assertEquals("อ.ต้น", intent.getStringExtra("pname"));
        detail.findViewById(R.id.img_view_back_button).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void updateShowsTodaysImagesOfThisPredictorInAGrid() {
        MainActivityStatisticDetail detail = openDetail();
        detail.findViewById(R.id.button_update_nawtang).performClick();
        MainActivityUpdateNawtang update = openUpdate(next(detail, MainActivityUpdateNawtang.class));
        assertEquals("อ.ต้น", update.text_view_title_name_update.getText().toString());
        // Today's images are laid out two to a row.
        assertEquals(2, ((GridLayoutManager) update.recyclerView.getLayoutManager()).getSpanCount());
        assertEquals(1, update.recyclerView.getAdapter().getItemCount());
        // With images present, the no-update message stays hidden.
        assertEquals(View.GONE, update.noUpdateMessageView.getVisibility());
        assertEquals(1, update.adView.getLoadCount());
        popupOpensAndCloses(row(update.recyclerView, 0).findViewById(R.id.img_view));
        update.findViewById(R.id.img_view_back_button).performClick();
        assertTrue(update.isFinishing());
    }

    @Test
    public void updateWithNoImagesOfThisPredictorSaysSo() {
        // Predictor 9 has no images in the served data, so the list comes back empty.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivityUpdateNawtang.class)
                .putExtra("pid", "9").putExtra("pname", "x");
        MainActivityUpdateNawtang update = openUpdate(intent);
        assertEquals(0, update.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, update.noUpdateMessageView.getVisibility());
        // The adView field stays null, so no banner is set up when there are no images.
        assertNull(update.adView);
    }

    @Test
    public void closingTheStatisticDetailAndUpdateScreensStopsTheirQueues() {
        MainActivityNawtang menu = Robolectric.buildActivity(MainActivityNawtang.class).setup().get();
        row(menu.findViewById(R.id.recycler_view), 1).findViewById(R.id.button).performClick();
        // The count is taken before the statistic screen is built, so the queues of the statistic,
        // detail and update screens must all be stopped by the end.
        long before = Backend.volleyThreads();
        ActivityController<MainActivityStatistic> stat = Robolectric.buildActivity(MainActivityStatistic.class,
                next(menu, MainActivityStatistic.class)).setup();
        Backend.waitFor(() -> stat.get().progressBar.getVisibility() == View.GONE);
        row(stat.get().recyclerView, 0).findViewById(R.id.layout_container).performClick();
        ActivityController<MainActivityStatisticDetail> detail = Robolectric.buildActivity(MainActivityStatisticDetail.class,
                next(stat.get(), MainActivityStatisticDetail.class)).setup();
        Backend.waitFor(() -> detail.get().progressBar.getVisibility() == View.GONE);
        detail.get().findViewById(R.id.button_update_nawtang).performClick();
        ActivityController<MainActivityUpdateNawtang> update = Robolectric.buildActivity(MainActivityUpdateNawtang.class,
                next(detail.get(), MainActivityUpdateNawtang.class)).setup();
        Backend.waitFor(() -> update.get().progressBar.getVisibility() == View.GONE);
        // Closes the update, detail and statistic screens, most recent first, and waits for the
        // Volley thread count to return to the recorded value.
        Backend.closeStopsTheirQueues(before, update, detail, stat);
    }
}
