/*
 * Volley success listener for the announcement list. On each response it gives AnnounceActivity's
 * RecyclerView a vertical, non-reversed LinearLayoutManager and a new AnnounceAdapter over the
 * response array, then hides the progress bar.
 */
package announcements;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cat.x.com.lottoset2.menu.announce.AnnounceActivity;

import com.android.volley.Response;

import org.json.JSONArray;

/**
 * Lists the announcements on AnnounceActivity and hides its progress bar.
 */
public final class AnnounceResponseListener implements Response.Listener<JSONArray> {
    public final AnnounceActivity activity;

    public AnnounceResponseListener(AnnounceActivity activity, int type) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(JSONArray response) {
        activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        activity.recyclerView.setAdapter(new AnnounceAdapter(activity, response));
        // GONE rather than INVISIBLE, so the bar takes no layout space.
        activity.progressBar.setVisibility(View.GONE);
    }
}
