/*
 * Forwards a click to MainActivity2.show_popup, passing the clicked view after a Kotlin null
 * check, so show_popup receives the view that was tapped.
 */
package app.handlers;

import android.view.View;

import cat.x.com.lottoset2.MainActivity2;

import kotlin.jvm.internal.Intrinsics;

public final class PopupClickListener implements View.OnClickListener {
    public PopupClickListener(MainActivity2 activity) {
        this.activity = activity;
    }

    public final MainActivity2 activity;
    @Override
    public final void onClick(View view) {
        int flags = MainActivity2.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(view, "it");
        activity.show_popup(view);
    }
}
