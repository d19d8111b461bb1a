/*
 * Click listener whose kind picks the action: kind 0 finishes the HorosActivity held as target,
 * and any other kind dismisses the PopupWindow held as target.
 */
package app.horoscope;

import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

import cat.x.com.lottoset2.menu.horos.HorosActivity;

import java.util.ArrayList;

public final class DismissOrFinishListener implements View.OnClickListener {
    public final int kind;
    /**
     * Its runtime type must match kind; a mismatch throws ClassCastException on click.
     */
    public final Object target;

    public DismissOrFinishListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                HorosActivity activity = (HorosActivity) target;
                ArrayList<ArrayList<HoroscopeEntry>> list = HorosActivity.horoscopeData;
                // Throws NullPointerException if the target was null.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            default: {
                // For example, kind 1 with a PopupWindow target hides that popup.
                PopupWindow popupWindow = (PopupWindow) target;
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                popupWindow.dismiss();
                break;
            }
        }
    }
}
