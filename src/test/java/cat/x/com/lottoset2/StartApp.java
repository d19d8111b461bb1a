/*
 * Launches the app under Robolectric with native graphics: MainActivity is built, the test waits
 * until its static announcements are set, and then the main looper's clock is moved on six seconds
 * before the next started activity must be MainActivity2. MainActivity2 is then built from that
 * intent and, once its list has rows, its date text and each row's texts are printed and the decor
 * view is drawn to a PNG.
 */
package cat.x.com.lottoset2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start: runs the app from its launcher as Android would, prints the main screen and
 * writes its screenshot to target/screenshot-main.png. Run on its own (see README), not by `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.waitFor(() -> MainActivity.announcements != null);
        // The start of MainActivity2 is not checked until this six-second idle on the looper clock
        // has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), next.getComponent().getClassName());
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class, next).setup().get();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        Backend.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);

        System.out.println("Date: " + ((TextView) main.findViewById(R.id.text_view_date_main)).getText());
        // Only child views are printed, so rows that are not laid out on the screen are left out.
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("Row " + (i + 1) + ": " + texts(list.getChildAt(i)).trim());
        }
        View root = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; NATIVE graphics mode gives real pixels
        // when the view is drawn into it.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and a target folder must already exist
        // there.
        try (FileOutputStream out = new FileOutputStream("target/screenshot-main.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot-main.png");
    }

    private static String texts(View view) {
        // A TextView, or any subclass such as a Button, gives its own text and a space, and its
        // children are not visited.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder all = new StringBuilder();
        // Other views are searched depth first in child order; a leaf that is not a TextView gives
        // an empty string.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
