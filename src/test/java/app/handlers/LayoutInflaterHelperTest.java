/*
 * Robolectric tests of LayoutInflaterHelper's inflation and its integer priority mappings.
 */
package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;

import cat.x.com.lottoset2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutInflaterHelperTest {
    @Test
    public void inflateViewAttachesOnlyWhenAsked() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        int layout = R.layout.recycler_view_main_menu_item;
        // Without attaching, the returned view has no parent. With attaching, the parent itself is
        // returned, as LayoutInflater.inflate does, and only that second call adds a child.
        assertNull(LayoutInflaterHelper.inflateView(context, layout, parent, false, "m").getParent());
        assertSame(parent, LayoutInflaterHelper.inflateView(context, layout, parent, true, "m"));
        assertEquals(1, parent.getChildCount());
    }

    @Test
    public void priorityCodes() {
        assertFalse(LayoutInflaterHelper.isHighPriority(3));
        assertTrue(LayoutInflaterHelper.isHighPriority(4) && LayoutInflaterHelper.isHighPriority(5));
        // Code 6 throws NullPointerException rather than returning false, and priorityName(5)
        // yields the text null even though isHighPriority(5) is true.
        assertThrows(NullPointerException.class, () -> LayoutInflaterHelper.isHighPriority(6));
        assertEquals("LOW", LayoutInflaterHelper.priorityName(1));
        assertEquals("IMMEDIATE", LayoutInflaterHelper.priorityName(4));
        assertEquals("null", LayoutInflaterHelper.priorityName(5));
    }
}
