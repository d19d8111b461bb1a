/*
 * Each screen is reached by clicking a main-menu entry and building the next activity from the
 * intent it started. Data arrives through Volley, so tests poll with Backend.waitFor until an
 * adapter appears. One test swaps the served horoscope file for an empty object to exercise the
 * failure path. The horoscope screen keeps its parsed data in static collections, which are
 * emptied before every test.
 */
package cat.x.com.lottoset2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cat.x.com.lottoset2.menu.horos.Horos2Activity;
import cat.x.com.lottoset2.menu.horos.HorosActivity;
import cat.x.com.lottoset2.menu.random.RandomActivity;

import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The horoscope screens and the random-number screen, each opened from the main menu. */
@RunWith(RobolectricTestRunner.class)
public class HorosActivityTest {
    @Before
    public void clearStatics() {
        // These static collections outlive each test's activity; left filled, they would carry one
        // test's data into the next.
        HorosActivity.horoscopeData.clear();
        HorosActivity.horoscopeNames.clear();
    }

    static View row(RecyclerView list, int position) {
        // Scrolling, then measuring with zero specs (unspecified) and laying out at 1000 by 2000
        // pixels, makes the list create and bind a holder for the position.
        // findViewHolderForAdapterPosition returns null for a position that was not laid out.
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static Intent fromMenu(int position, Class<?> expected) {
        // The main screen is built here without an intent, unlike MainActivity2Test.openMain,
        // which goes through the splash first.
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        row(main.findViewById(R.id.recycler_view_menu), position).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Fails early if the clicked menu position opened a different screen than expected.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    static HorosActivity openHoros() {
        // Menu position 2 is the horoscope entry.
        return Robolectric.buildActivity(HorosActivity.class, fromMenu(2, HorosActivity.class)).setup().get();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void horoscopeShowsOneButtonPerDayTheGeneralTextAndOneBanner() {
        HorosActivity horos = openHoros();
        RecyclerView days = horos.findViewById(R.id.recycler_view);
        Backend.waitFor(() -> days.getAdapter() != null);
        // Two days are served, and each row's button carries that day's name.
        assertEquals(2, days.getAdapter().getItemCount());
        assertEquals("วันอาทิตย์", text(row(days, 0), R.id.button2));
        assertEquals("วันจันทร์", text(row(days, 1), R.id.button2));
        assertEquals("ระวังคำพูด", text(horos.getWindow().getDecorView(), R.id.text_view_other_menu));
        // Exactly one banner load. The failure test shows that this load does not happen when the
        // response cannot be parsed.
        assertEquals(1, ((AdView) horos.findViewById(R.id.adView)).getLoadCount());
        horos.findViewById(R.id.img_button_back).performClick();
        assertTrue(horos.isFinishing());
    }

    @Test
    public void dayButtonOpensThatDaysWorkFinanceAndLove() {
        HorosActivity horos = openHoros();
        RecyclerView days = horos.findViewById(R.id.recycler_view);
        Backend.waitFor(() -> days.getAdapter() != null);
        row(days, 1).findViewById(R.id.button2).performClick();
        Intent next = shadowOf(horos).getNextStartedActivity();
        // Clicking the second day passes its adapter position, 1, as the day_index extra; the
        // default of -1 would mean the extra is missing.
        assertEquals(1, next.getIntExtra("day_index", -1));
        Horos2Activity detail = Robolectric.buildActivity(Horos2Activity.class, next).setup().get();
        RecyclerView sections = detail.findViewById(R.id.recycler_view);
        String[][] expected = {{"การงาน", "งานหนัก"}, {"การเงิน", "ใช้จ่ายมาก"}, {"ความรัก", "ทะเลาะเล็กน้อย"}};
        // Each day has three sections in a fixed order, and each section has a title and a content
        // text.
        assertEquals(3, sections.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(expected[i][0], text(row(sections, i), R.id.text_view_title));
            assertEquals(expected[i][1], text(row(sections, i), R.id.text_view_content));
        }
        detail.findViewById(R.id.img_button_back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void badResponseKeepsTheScreenWithoutDaysOrBanner() throws Exception {
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream saved = System.err;
        // The served file is an empty JSON object only inside this try, so parsing fails; closing
        // the handle puts the original back.
        try (AutoCloseable c = Backend.replace("service-b.example", "g_horos_data.json", "{}")) {
            // Volley reports the ParseError on System.err, so the stream is captured and polled
            // for that class name. The finally block restores the stream even when an assertion
            // fails.
            System.setErr(new PrintStream(err, true));
            HorosActivity horos = openHoros();
            Backend.waitFor(() -> err.toString().contains("com.android.volley.ParseError"));
            // No adapter, no banner load and an unfinished activity show that the failure leaves
            // the screen open in its state from before the load.
            assertNull(((RecyclerView) horos.findViewById(R.id.recycler_view)).getAdapter());
            assertEquals(0, ((AdView) horos.findViewById(R.id.adView)).getLoadCount());
            assertFalse(horos.isFinishing());
        } finally {
            System.setErr(saved);
        }
    }

    @Test
    public void randomDrawsANumberOnOpenAndAgainOnTheButton() {
        // Menu position 3 is the random-number screen, which draws a six-digit number as soon as
        // it opens.
        RandomActivity random = Robolectric.buildActivity(RandomActivity.class, fromMenu(3, RandomActivity.class)).setup().get();
        View root = random.getWindow().getDecorView();
        String first = text(root, R.id.text_view_number);
        assertTrue(first, first.matches("\\d{6}"));
        // A new draw can repeat the previous number by chance, so the button is pressed up to five
        // times until the shown number changes.
        for (int i = 0; i < 5 && first.equals(text(root, R.id.text_view_number)); i++) {
            random.findViewById(R.id.button_random).performClick();
        }
        String drawn = text(root, R.id.text_view_number);
        assertTrue(drawn, drawn.matches("\\d{6}") && !drawn.equals(first));
        random.findViewById(R.id.img_button_back).performClick();
        assertTrue(random.isFinishing());
    }
}
