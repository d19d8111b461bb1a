/*
 * Throttles swipe-to-refresh on SetInterActivity by comparing each pull's time with the time of
 * the last accepted reload; both times are stored on the activity.
 */
package app.setinter.view;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cat.x.com.lottoset2.menu.other.setinter.SetInterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener
  implements SwipeRefreshLayout.OnRefreshListener {

  public final SetInterActivity activity;

  public RefreshListener(SetInterActivity aActivity) {
    super();
    activity = aActivity;
  }

  @Override
  public final void onRefresh() {
    SetInterActivity activity = this.activity;
    int state = SetInterActivity.NO_STATE;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    activity.startTime = System.currentTimeMillis();
    // Reload at most once every five seconds; otherwise just stop the spinner.
    if (activity.startTime - activity.endTime >= 5000L) {
      activity.loadItems();
      // endTime moves only on an accepted reload. With endTime 10000, a pull at 13000 gives 3000
      // and only stops the spinner, while a pull at 15000 reloads and sets endTime to 15000.
      activity.endTime = activity.startTime;
    } else if (activity.getSwipeRefreshLayout().isRefreshing()) {
      activity.getSwipeRefreshLayout().setRefreshing(false);
    }
  }
}
