/*
 * A single click-listener class serves two callers by switching on an integer mode inside onClick.
 * ImageClickListener uses mode 0 to close its image popup, and any other mode finishes the target
 * activity.
 */
package app.gallery;

import android.view.View;
import android.widget.PopupWindow;

import cat.x.com.lottoset2.menu.other.hanoy_sp.HanoySPActivity;

/** Mode 0 dismisses a popup window; any other mode closes the Hanoi SP screen. */
public final class DismissOrFinishListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    /**
     * target is stored untyped. It must be a PopupWindow when mode is 0 and a HanoySPActivity
     * otherwise, or the cast in onClick throws ClassCastException on the first click.
     */
    public DismissOrFinishListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        HanoySPActivity activity;
        switch (mode) {
            case 0:
                PopupWindow popupWindow = (PopupWindow) this.target;
                popupWindow.dismiss();
                return;
            default:
                activity = (HanoySPActivity) this.target;
                activity.finish();
        }
    }
}
