package hanoysp;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cat.x.com.lottoset2.menu.other.hanoy_sp.HanoySPActivity;

/**
 * Pull-to-refresh of the Hanoi special screen: reloads at most once every five seconds.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HanoySPActivity activity;

    public RefreshListener(HanoySPActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        // Measured from the last accepted pull; for example, accepted at 9000 ms and pulled at
        // 12000 ms gives a gap of 3000, which is refused.
        activity.startTime = System.currentTimeMillis();
        if (activity.startTime - activity.endTime >= 5000L) {
            activity.loadItems();
            // Set from the start time, so a slow load does not stretch the window.
            activity.endTime = activity.startTime;
        } else if (activity.getSwipeRefreshLayout().isRefreshing()) {
            // A refused pull still stops the spinner.
            activity.getSwipeRefreshLayout().setRefreshing(false);
        }
    }
}
