/*
 * Combines the announcement callback for MainActivity2 with the refresh listener for the Laos
 * screen, and each method casts owner to its own class. The first entry of a response supplies the
 * banner title, and a pull reloads the Laos items at most once per five seconds since the last
 * load.
 */
package app.handlers;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cat.x.com.lottoset2.MainActivity2;
import cat.x.com.lottoset2.menu.other.laos.LaosActivity;

import org.json.JSONArray;
import org.json.JSONException;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;
import com.android.volley.Response;

public final class SwipeRefreshHandler implements Response.Listener<JSONArray>, SwipeRefreshLayout.OnRefreshListener {
    public final AppCompatActivity owner;
    @Override
    public final void onResponse(JSONArray obj) {
        try {
            var value = (JSONArray) obj;
            MainActivity2 activity = (MainActivity2) owner;
            int flags = MainActivity2.DEFAULT_FLAG;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Only index 0 is read; an empty array or a missing title throws JSONException, which
            // is rethrown unchecked before the banner changes.
            var titleValue = value.getJSONObject(0);
            String announcement_str = titleValue.getString("title");
            var osProperty = activity.announceTextView;
            if (osProperty == null) {
                Intrinsics.throwUninitializedPropertyAccessException("text_view_announce");
                throw null;
            }
            osProperty.setText(announcement_str);
            var announceView = activity.announceTextView;
            if (announceView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("text_view_announce");
                throw null;
            } else {
                announceView.setVisibility(View.VISIBLE);
            }
            activity.announceDismissed = true;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public SwipeRefreshHandler(AppCompatActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        LaosActivity self = (LaosActivity) owner;
        int flags = LaosActivity.NO_STATE;
        Intrinsics.checkNotNullParameter(self, "this$0");
        // Uses the same throttle as the Malay screen: with endTime 20000, a pull at 24000 only
        // stops the spinner, while one at 25000 reaches the 5000 ms limit, loads and moves endTime
        // to 25000.
        self.startTime = System.currentTimeMillis();
        long timeDiff = self.startTime - self.endTime;
        if (timeDiff >= 5000) {
            self.loadItems();
            self.endTime = self.startTime;
        } else {
            // The spinner is stopped here because no load was started that could end it.
            boolean isRefreshing = self.getSwipeRefreshLayout().isRefreshing();
            if (isRefreshing) {
                self.getSwipeRefreshLayout().setRefreshing(false);
            }
        }
    }

    // Rethrows a checked exception without wrapping or declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
