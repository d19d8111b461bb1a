package app.handlers;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cat.x.com.lottoset2.MainActivity2;
import cat.x.com.lottoset2.menu.other.laos.LaosActivity;

import org.json.JSONArray;
import org.json.JSONException;

import base.BaseActivity;
import checks.NullChecks;
import request.RequestHelper;

/**
 * The owner is cast differently per callback. setStoredArray expects a MainActivity2 and onRefresh
 * a LaosActivity, so the wrong owner type throws ClassCastException.
 */
public final class SwipeRefreshHandler implements RequestHelper.ResponseListener, SwipeRefreshLayout.OnRefreshListener {
    public final BaseActivity owner;
    @Override
    public final void setStoredArray(Object obj) {
        try {
            var value = (JSONArray) obj;
            MainActivity2 activity = (MainActivity2) owner;
            int flags = MainActivity2.DEFAULT_FLAG;
            NullChecks.checkParameterNotNull(activity, "this$0");
            // Only the first element's "title" is shown. An empty array or a missing key raises
            // JSONException, which is rethrown unchecked.
            var titleValue = value.getJSONObject(0);
            String announcement_str = titleValue.getString("title");
            var osProperty = activity.announceTextView;
            if (osProperty == null) {
                NullChecks.throwUninitialized("text_view_announce");
                throw null;
            }
            osProperty.setText(announcement_str);
            var announceView = activity.announceTextView;
            if (announceView == null) {
                NullChecks.throwUninitialized("text_view_announce");
                throw null;
            } else {
                announceView.setVisibility(View.VISIBLE);
            }
            activity.announceDismissed = true;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public SwipeRefreshHandler(BaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        LaosActivity self = (LaosActivity) owner;
        int flags = LaosActivity.NO_STATE;
        NullChecks.checkParameterNotNull(self, "this$0");
        self.startTime = System.currentTimeMillis();
        long timeDiff = self.startTime - self.endTime;
        // A fetch runs only if 5000 ms have passed since the last accepted refresh. A refused pull
        // still clears the spinner so it does not keep spinning.
        if (timeDiff >= 5000) {
            self.loadItems();
            self.endTime = self.startTime;
        } else {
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
