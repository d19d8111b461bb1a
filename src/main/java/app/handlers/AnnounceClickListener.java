/*
 * Opens the announcement screen when a view is clicked, then hides the calling activity's
 * announcement banner, which it reads straight from the activity field.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import cat.x.com.lottoset2.MainActivity2;
import cat.x.com.lottoset2.menu.announce.AnnounceActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AnnounceClickListener implements View.OnClickListener {
    public final MainActivity2 activity;

    @Override
    public final void onClick(View view) {
        int flags = MainActivity2.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent = new Intent(activity, AnnounceActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        // The launch is requested before this lookup, so if the banner field was never set, the
        // new screen still starts and Kotlin's UninitializedPropertyAccessException is thrown
        // afterwards.
        View announceView = activity.announceTextView;
        if (announceView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text_view_announce");
            throw null;
        }
        announceView.setVisibility(View.GONE);
    }

    public AnnounceClickListener(MainActivity2 activity) {
        this.activity = activity;
    }
}
