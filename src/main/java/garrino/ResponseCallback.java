/*
 * Handles a successful JSON array response by putting a new vertical list layout and a new adapter
 * over the array on the activity's list. It requests an ad only when the array has items, then
 * ends the loading state.
 */
package garrino;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cat.x.com.lottoset2.menu.other.hanoy_vip.GarriNoActivity;

import com.android.volley.Response;

import org.json.JSONArray;

public final class ResponseCallback implements Response.Listener<JSONArray> {
    public final GarriNoActivity activity;

    public ResponseCallback(GarriNoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(JSONArray obj) {
        GarriNoActivity activity = this.activity;
        JSONArray response = (JSONArray) obj;
        // Each response replaces the adapter, so a refresh shows the latest array instead of
        // adding to the old one.
        try {
            RecyclerView recyclerView = activity.recyclerView;
            // Vertical, the default orientation.
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            HanoyHistoryAdapter adapter = new HanoyHistoryAdapter(activity, response);
            RecyclerView adapterTarget = activity.recyclerView;
            adapterTarget.setAdapter(adapter);
            if (response.length() > 0) {
                activity.loadAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs outside the try, so loading ends even when list setup throws.
        activity.finishLoading();
    }
}
