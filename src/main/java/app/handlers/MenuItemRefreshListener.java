/*
 * Reloads MainActivity2's data when the refresh item of its popup menu is chosen, allowing at most
 * one reload per five seconds counted from the previous reload.
 */
package app.handlers;

import android.view.MenuItem;
import android.widget.PopupMenu;

import cat.x.com.lottoset2.MainActivity2;
import cat.x.com.lottoset2.R;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemRefreshListener implements PopupMenu.OnMenuItemClickListener {
    public final MainActivity2 activity;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int flags = MainActivity2.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (item.getItemId() == R.id.menu_item_refresh) {
            activity.lastRefreshTime = System.currentTimeMillis();
            long timeDiff = activity.lastRefreshTime - activity.lastRefreshRequest;
            if (timeDiff >= 5000) {
                activity.loadData();
                activity.lastRefreshRequest = activity.lastRefreshTime;
            }
        }
        // Returns false for every item, so the click is reported as not consumed even when a
        // reload started.
        return false;
    }

    public MenuItemRefreshListener(MainActivity2 activity) {
        this.activity = activity;
    }
}
