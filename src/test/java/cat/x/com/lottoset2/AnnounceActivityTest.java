/*
 * Opens the announcements screen from the fifth main-menu entry and waits for its list to load. It
 * then checks the item count and the second notice's title, content and date, and that the back
 * button finishes the screen.
 */
package cat.x.com.lottoset2;

import static cat.x.com.lottoset2.MainActivity2Test.row;
import static cat.x.com.lottoset2.MainActivity2Test.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import cat.x.com.lottoset2.menu.announce.AnnounceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnnounceActivityTest {
    @Test
    public void announcementsListTheNoticesAndBackCloses() {
        MainActivity2 main = MainActivity2Test.openMain();
        row(main.findViewById(R.id.recycler_view_menu), 4).performClick();
        // The screen is built from the intent the main screen actually started, so whatever the
        // menu puts on that intent reaches the activity.
        AnnounceActivity screen = Robolectric.buildActivity(AnnounceActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Backend.waitFor(() -> screen.progressBar.getVisibility() == View.GONE);
        assertEquals(2, screen.recyclerView.getAdapter().getItemCount());
        View second = row(screen.recyclerView, 1);
        // The three fields are joined with "|" so that a single assertion shows all of them when
        // they do not match.
        assertEquals("งวดหน้าออกวันที่ 30 ธ.ค. 69|เลื่อนจากวันที่ 1 ม.ค.|15 Dec 2026", text(second, R.id.text_view_title) + "|"
                + text(second, R.id.text_view_content) + "|" + text(second, R.id.text_view_date));
        screen.findViewById(R.id.img_button_back).performClick();
        assertTrue(screen.isFinishing());
    }
}
