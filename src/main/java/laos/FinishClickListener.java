/*
 * Stores the LaosActivity it receives and finishes it when the view it listens to is clicked,
 * whatever that view is.
 */
package laos;

import android.view.View;

import cat.x.com.lottoset2.menu.other.laos.LaosActivity;

/**
 * Closes the Laos screen.
 */
public final class FinishClickListener implements View.OnClickListener {
    public final LaosActivity activity;

    public FinishClickListener(LaosActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
