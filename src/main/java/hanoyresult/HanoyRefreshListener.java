package hanoyresult;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cat.x.com.lottoset2.menu.other.hanoy.HanoyResultActivity;

/**
 * Pull-to-refresh of the Hanoi result screen: reloads at most once every five seconds.
 */
public final class HanoyRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HanoyResultActivity activity;

    public HanoyRefreshListener(HanoyResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.loadStartMillis = System.currentTimeMillis();
        // The window counts from the last accepted pull. For example, an accepted pull at 9000 ms
        // followed by one at 12000 ms gives a gap of 3000, so the second is refused.
        if (activity.loadStartMillis - activity.loadEndMillis >= 5000L) {
            activity.fetchResults();
            // Stamped with the start time, not the finish time, so a slow load does not lengthen
            // the window.
            activity.loadEndMillis = activity.loadStartMillis;
        } else if (activity.getSwipeRefreshLayout().isRefreshing()) {
            // A refused pull still stops the spinner.
            activity.getSwipeRefreshLayout().setRefreshing(false);
        }
    }
}
