/*
 * Throttles swipe-to-refresh: a pull reloads only if five seconds have passed since the last
 * reload, using start and end times stored on the activity.
 */
package garrino;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cat.x.com.lottoset2.menu.other.hanoy_vip.GarriNoActivity;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final GarriNoActivity activity;

    public RefreshListener(GarriNoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        GarriNoActivity activity = this.activity;
        long now = System.currentTimeMillis();
        activity.startTime = now;
        // Reload at most once every five seconds; otherwise just stop the spinner
        if (now - activity.endTime >= 5000L) {
            activity.loadItems();
            // endTime records when this reload began. For example, with endTime 10000, a pull at
            // 13000 gives 3000, so the spinner just stops, and a pull from 15000 on reloads.
            activity.endTime = activity.startTime;
        } else {
            if (activity.getSwipeRefreshLayout().isRefreshing()) {
                activity.getSwipeRefreshLayout().setRefreshing(false);
            }
        }
    }
}
