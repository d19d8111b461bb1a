/*
 * Click listener that ends AnnounceActivity by calling finish on it.
 */
package announcements;

import android.view.View;

import cat.x.com.lottoset2.menu.announce.AnnounceActivity;

/**
 * Closes AnnounceActivity.
 */
public final class BackButtonListener implements View.OnClickListener {
    public final AnnounceActivity activity;

    public BackButtonListener(AnnounceActivity activity, int type) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
