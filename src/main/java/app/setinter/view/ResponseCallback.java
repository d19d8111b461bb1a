/*
 * Volley listener for the SetInter list. It installs a LinearLayoutManager and a ResultAdapter
 * over the whole response, requests the banner only for a non-empty array, and then ends loading.
 */
package app.setinter.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import cat.x.com.lottoset2.menu.other.setinter.SetInterActivity;

import com.android.volley.Response;

import org.json.JSONArray;

/**
 * Fills the SetInter list; the banner once there are rows; finishLoading always runs.
 */
public final class ResponseCallback implements Response.Listener<JSONArray> {
    public final SetInterActivity activity;

    public ResponseCallback(SetInterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(JSONArray response) {
        try {
            activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            activity.recyclerView.setAdapter(new ResultAdapter(activity, response));
            if (response.length() > 0) {
                activity.loadAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside the try, so loading ends even when setting up the list throws.
        activity.finishLoading();
    }
}
