package hanoyresult;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.results.ResultAdapter;

import cat.x.com.lottoset2.menu.other.hanoy.HanoyResultActivity;

import com.android.volley.Response;

import org.json.JSONArray;

/**
 * Response listener of the Hanoi result screen (the error side is NawtangLoadCallback): one row per
 * result; the banner once there are rows; showContent always runs.
 */
public final class HanoyResponseListener implements Response.Listener<JSONArray> {
    public final HanoyResultActivity activity;

    public HanoyResponseListener(HanoyResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(JSONArray response) {
        // Any failure while building the list is printed and swallowed, so showContent below still
        // runs.
        try {
            // A new layout manager is set on every response, including a refresh.
            activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            activity.recyclerView.setAdapter(new ResultAdapter(activity, response));
            // An empty array gets an empty list and no banner.
            if (response.length() > 0) {
                activity.initAdView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.showContent();
    }
}
