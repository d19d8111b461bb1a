/*
 * Holds the MainActivityOther passed in and calls finish on it when its view is clicked; the
 * clicked view is not read.
 */
package othermenu;

import android.view.View;

import cat.x.com.lottoset2.menu.other.MainActivityOther;

/**
 * Closes the result menu.
 */
public final class BackClickListener implements View.OnClickListener {
    public final MainActivityOther activity;

    public BackClickListener(MainActivityOther activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
