/*
 * Robolectric test that runs a RewardedInterstitialLoadTask synchronously and collects each j70
 * its l31 listener receives.
 */
package app.ads.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.util.j70;
import support.util.l31;
import w3.e_2;

@RunWith(RobolectricTestRunner.class)
public class RewardedInterstitialLoadTaskTest {
    @Test
    public void runLoadsTheAdForTheUnitAndReportsIt() {
        Context context = RuntimeEnvironment.getApplication();
        List<j70> loaded = new ArrayList<>();
        new RewardedInterstitialLoadTask(context, "unit-1", new e_2(), new l31() {
            @Override
            public void onAdLoaded(j70 ad) { loaded.add(ad); }
        }).run();
        // Exactly one ad arrives before run returns, and it carries the unit id given to the task;
        // assertSame checks that b is the very context instance passed in, not just an equal one.
        assertEquals(1, loaded.size());
        assertEquals("unit-1", loaded.get(0).adUnitId);
        assertSame(context, loaded.get(0).b);
    }
}
