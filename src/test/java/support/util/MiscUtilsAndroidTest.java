/*
 * Robolectric tests for the MiscUtils helpers that touch Android animation and Volley. One checks
 * how playTogetherAfterLongest pads a list of animators and hands them to an AnimatorSet. The
 * other sends a request through a real Volley queue, waits until the queue reports it finished,
 * and checks that a response reached it.
 */
package support.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import cat.x.com.lottoset2.Backend;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MiscUtilsAndroidTest {
    /**
     * Builds a 0-to-1 ValueAnimator whose whole span is delay plus duration.
     */
    private static Animator animator(long delay, long duration) {
        Animator a = ValueAnimator.ofInt(0, 1).setDuration(duration);
        a.setStartDelay(delay);
        return a;
    }

    @Test
    public void playTogetherAfterLongestStartsWithAStarterAsLongAsTheLongest() {
        AnimatorSet set = new AnimatorSet();
        ArrayList<Animator> animators = new ArrayList<>(List.of(animator(300, 400), animator(0, 500)));
        MiscUtils.playTogetherAfterLongest(set, animators);
        // The call puts a starter animator at index 0 of the list, lasting as long as the longest
        // delay plus duration among the inputs: max(300+400, 0+500) = 700.
        assertEquals(700, animators.get(0).getDuration());
        // The set's children are exactly the list, with the starter first and the inputs in their
        // order.
        assertEquals(animators, set.getChildAnimations());

        ArrayList<Animator> none = new ArrayList<>();
        MiscUtils.playTogetherAfterLongest(new AnimatorSet(), none);
        // An empty list still gets a starter, with duration 0.
        assertEquals(0, none.get(0).getDuration());
    }

    @Test
    public void enqueueRequestReachesTheBackend() {
        RequestQueue queue = Volley.newRequestQueue(RuntimeEnvironment.getApplication());
        List<Request<?>> finished = new ArrayList<>();
        queue.addRequestFinishedListener(finished::add);
        // Port 9999 is one the local backend listens on, and the host name picks its data folder.
        MiscUtils.enqueueRequest(queue, "http://results-host.example:9999/g");
        // Volley handles the request on its own threads, so the test waits until the listener has
        // recorded a finished request.
        Backend.waitFor(() -> !finished.isEmpty());
        // A finished request may also have failed, so this checks that a response, not just an
        // end, was delivered.
        assertTrue(finished.get(0).hasHadResponseDelivered());
    }
}
