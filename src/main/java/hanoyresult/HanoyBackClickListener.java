/*
 * Keeps the HanoyResultActivity given to its constructor and calls finish on it whenever the view
 * it is set on is clicked; the view argument is ignored.
 */
package hanoyresult;

import android.view.View;

import cat.x.com.lottoset2.menu.other.hanoy.HanoyResultActivity;

/**
 * Closes the Hanoi result screen.
 */
public final class HanoyBackClickListener implements View.OnClickListener {
    public final HanoyResultActivity activity;

    public HanoyBackClickListener(HanoyResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
