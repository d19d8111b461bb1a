/*
 * Click listener that finishes the Horos2Activity it was built with.
 */
package app.horoscope;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import cat.x.com.lottoset2.menu.horos.Horos2Activity;

public final class FinishClickListener implements View.OnClickListener {
    /**
     * Held for the listener's lifetime, so the listener keeps the activity reachable.
     */
    public final Horos2Activity activity;

    public FinishClickListener(Horos2Activity horos2Activity) {
        this.activity = horos2Activity;
    }

    @Override
    public final void onClick(View v) {
        Horos2Activity horos2Activity = activity;
        int dayIndex = Horos2Activity.dayIndex;
        // A null activity makes this throw NullPointerException instead of finishing.
        Intrinsics.checkNotNullParameter(horos2Activity, "this$0");
        activity.finish();
    }
}
