/*
 * Success side of the Hanoi special screen's Volley request: installs a LinearLayoutManager and a
 * ResultAdapter over the received array on the activity's recycler view.
 */
package hanoysp;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.results.ResultAdapter;

import cat.x.com.lottoset2.menu.other.hanoy_sp.HanoySPActivity;

import com.android.volley.Response;

import org.json.JSONArray;

/**
 * Fills the Hanoi special list; the banner once there are rows; finishLoading always runs.
 */
public final class ResponseCallback implements Response.Listener<JSONArray> {
    public final HanoySPActivity activity;

    public ResponseCallback(HanoySPActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(JSONArray response) {
        // Any exception from building the list is printed and swallowed, so finishLoading below
        // still ends the loading state.
        try {
            activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            activity.recyclerView.setAdapter(new ResultAdapter(activity, response));
            if (response.length() > 0) {
                activity.loadAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.finishLoading();
    }
}
