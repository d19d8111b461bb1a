package garrino;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cat.x.com.lottoset2.menu.other.hanoy_vip.GarriNoActivity;

import org.json.JSONArray;

import network.RequestHelper;

/**
 * Builds the history list from a JSONArray response. finishLoading always runs, even after a
 * failure.
 */
public final class ResponseCallback implements RequestHelper.ResponseListener {
    public final GarriNoActivity activity;

    public ResponseCallback(GarriNoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object obj) {
        GarriNoActivity activity = this.activity;
        JSONArray response = (JSONArray) obj;
        try {
            RecyclerView recyclerView = activity.recyclerView;
            // 1 is the vertical orientation.
            recyclerView.setLayoutManager(new LinearLayoutManager(1));
            HanoyHistoryAdapter adapter = new HanoyHistoryAdapter(activity, response);
            RecyclerView adapterTarget = activity.recyclerView;
            adapterTarget.setAdapter(adapter);
            // The ad is loaded only when there is at least one row to show.
            if (response.length() > 0) {
                activity.loadAd();
            }
        } catch (Exception e) {
            // Any failure here is logged and dropped, so the loading state still ends below.
            e.printStackTrace();
        }
        activity.finishLoading();
    }
}
