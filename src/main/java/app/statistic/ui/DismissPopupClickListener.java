/*
 * Closes the PopupWindow given at construction each time the view carrying this listener is
 * clicked, so a popup's own content can be tapped to dismiss it.
 */
package app.statistic.ui;

import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class DismissPopupClickListener implements View.OnClickListener {
    public final PopupWindow popupWindow;

    public DismissPopupClickListener(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PopupWindow popupWindow = this.popupWindow;
        Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
        popupWindow.dismiss();
    }
}
