/*
 * Runs under Robolectric and checks that ResourceColors turns an appcompat color selector id into
 * a ColorStateList and a material drawable id into a GradientDrawable, both read through the
 * application context.
 */
package resources.compat;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceColorsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void loadColorStateListReadsTheSelector() {
        ColorStateList colors = ResourceColors.loadColorStateList(context,
                androidx.appcompat.R.color.abc_primary_text_disable_only_material_light);
        // With no states the view counts as not enabled, so the selector gives the
        // half-transparent 0x80000000; adding state_enabled gives opaque black.
        assertEquals(0x80000000, colors.getColorForState(new int[0], 0));
        assertEquals(Color.BLACK, colors.getColorForState(new int[]{android.R.attr.state_enabled}, 0));
    }

    @Test
    public void loadDrawableInflatesTheShape() {
        GradientDrawable shape = (GradientDrawable) ResourceColors.loadDrawable(context,
                com.google.android.material.R.drawable.design_fab_background);
        // getColor gives the shape's solid fill as a ColorStateList, and its default color must be
        // white.
        assertEquals(Color.WHITE, shape.getColor().getDefaultColor());
    }
}
