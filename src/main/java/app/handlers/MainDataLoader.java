/*
 * Serves two screens: the Volley success callback fills MainActivity2 from the main data array,
 * and the refresh listener reloads the Malay screen at most once per five seconds. Each method
 * casts owner to its own activity class, so an instance must be wired with a matching owner.
 */
package app.handlers;

import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cat.x.com.lottoset2.MainActivity;
import cat.x.com.lottoset2.MainActivity2;
import cat.x.com.lottoset2.menu.other.malay.MalayActivity;

import org.json.JSONArray;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;
import com.android.volley.Response;

public final class MainDataLoader implements Response.Listener<JSONArray>, SwipeRefreshLayout.OnRefreshListener {
    public final AppCompatActivity owner;

    @Override
    public final void onResponse(JSONArray obj) {
        var response = (JSONArray) obj;
        MainActivity2 self = (MainActivity2) owner;
        int flags = MainActivity2.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(self, "this$0");
        // The static announcements field is overwritten before the response is checked, so a null
        // or empty response replaces any earlier data.
        MainActivity.announcements = response;
        if (response == null) {
            self.showConnectionError();
            Log.d("kaka", "Error 0");
        } else if (response.length() == 0) {
            Log.d("kaka", "Error 1");
            self.showConnectionError();
        } else {
            self.refreshContent();

            self.checkAnnouncement(response);
            var swipeToRefresh = self.swipeRefreshLayout;
            if (swipeToRefresh == null) {
                Intrinsics.throwUninitializedPropertyAccessException("swipe_to_refresh");
                throw null;
            }
            boolean isRefreshing = swipeToRefresh.isRefreshing();
            if (isRefreshing) {
                swipeToRefresh.setRefreshing(false);
            }

            var rv2 = self.recyclerView;
            if (rv2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recycler_view");
                throw null;
            }
            rv2.setAlpha(1.0F);
        }
    }

    public MainDataLoader(AppCompatActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        MalayActivity self = (MalayActivity) this.owner;
        int flags = MalayActivity.NO_STATE;
        Intrinsics.checkNotNullParameter(self, "this$0");
        // startTime is stamped on every pull but endTime only on a real load, so the five-second
        // window counts from the last load. With endTime 10000, a pull at 13000 only stops the
        // spinner, while one at 15500 loads and sets endTime to 15500.
        self.startTime = System.currentTimeMillis();
        long timeDiff = self.startTime - self.endTime;
        if (timeDiff >= 5000) {
            self.loadItems();
            self.endTime = self.startTime;
        } else {
            // No load starts inside the window, so the spinner is switched off here; otherwise
            // SwipeRefreshLayout would keep showing it.
            boolean isRefreshing = self.getSwipeRefreshLayout().isRefreshing();
            if (isRefreshing) {
                self.getSwipeRefreshLayout().setRefreshing(false);
            }
        }
    }
}
