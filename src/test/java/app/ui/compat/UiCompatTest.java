/*
 * Exercises four small UI adapters. The first is an animator listener that forwards events to a
 * callback together with its view. The others are an update listener that redraws a view's parent,
 * a holder for the system hand pointer icon, and an unhandled-key listener that returns whatever
 * its action answers.
 */
package app.ui.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.PointerIcon;
import android.view.View;
import android.widget.FrameLayout;

import animation.ViewAnimationTarget;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UiCompatTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void animatorCallbackListenerForwardsStartCancelAndEnd() {
        View view = new View(context);
        List<String> seen = new ArrayList<>();
        ValueAnimator animator = ValueAnimator.ofInt(0, 1);
        animator.addListener(new AnimatorCallbackListener(new AnimatorCallback() {
            public void onAnimationCancel(View v) { seen.add(v == view ? "cancel" : "cancel other"); }
            public void onAnimationEnd() { seen.add("end"); }
            public void onAnimationStart() { seen.add("start"); }
        }, view));
        animator.start();
        // Cancelling a running ValueAnimator reports cancel and then end, so the expected list
        // ends with "cancel", "end". The "cancel" entry also confirms that the listener passes on
        // the view it was built with.
        animator.cancel();
        assertEquals(List.of("start", "cancel", "end"), seen);
    }

    @Test
    public void invalidateOnUpdateListenerRedrawsTheBarsParent() {
        int[] redraws = {0};
        FrameLayout parent = new FrameLayout(context) {
            public void invalidate() { redraws[0]++; }
        };
        View bar = new View(context);
        parent.addView(bar);
        // Adding the child may already invalidate the parent, so the counter is reset to count
        // only the update call.
        redraws[0] = 0;
        // The animator argument is null, so the listener is expected to redraw without reading it.
        new InvalidateOnUpdateListener(new ViewAnimationTarget(new ViewAnimationTarget.Bar(bar)), bar).onAnimationUpdate(null);
        assertTrue(redraws[0] > 0);
    }

    @Test
    public void pointerIconHolderHoldsTheHandIcon() {
        assertEquals(PointerIcon.getSystemIcon(context, PointerIcon.TYPE_HAND), PointerIconHolder.getSystemIcon(context).icon);
    }

    @Test
    public void unhandledKeyListenerReturnsTheActionsAnswer() {
        // View and event are both null, so the listener's answer can come only from the supplied
        // action.
        assertTrue(new UnhandledKeyListener(() -> true).onUnhandledKeyEvent(null, null));
        assertFalse(new UnhandledKeyListener(() -> false).onUnhandledKeyEvent(null, null));
    }
}
