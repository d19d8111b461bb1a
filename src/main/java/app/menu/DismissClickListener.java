/*
 * Handles a click by acting on the target given at construction, with the int code picking the
 * action: 0 finishes a MainActivityNawtang, 1 dismisses a PopupWindow, and any other value
 * finishes a Main4LottoSetThai10KuActivity.
 */
package app.menu;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import cat.x.com.lottoset2.menu.nawtang.MainActivityNawtang;
import cat.x.com.lottoset2.menu.other.setth10.Main4LottoSetThai10KuActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public DismissClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }



    @Override
    public final void onClick(View view) {
        // The target must match the code, because each branch casts it to that branch's type; a
        // mismatch throws ClassCastException, and a null target passes the cast but fails the
        // Kotlin not-null check.
        switch (type) {
            case 0: {
                Object obj = target;
                Activity activity = (MainActivityNawtang) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 1: {
                Object obj = target;
                PopupWindow popupWindow = (PopupWindow) obj;
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                popupWindow.dismiss();
                return;
            }
            default: {
                Object obj = target;
                Activity activity = (Main4LottoSetThai10KuActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
        }
    }
}
