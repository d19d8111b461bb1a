/*
 * Runs a pull-to-refresh list screen whose rows come from a single JSON array request, plus a back
 * button and a banner ad. onCreate finds the views, registers the refresh listener, builds the
 * Volley queue and then calls loadItems. finishLoading clears the spinner and brings the list back
 * to full opacity. The back, refresh, response and error objects are all handed this activity, and
 * the queue is stopped in onDestroy.
 */
package cat.x.com.lottoset2.menu.other.hanoy_vip;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cat.x.com.lottoset2.R;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import garrino.RefreshListener;
import garrino.ResponseCallback;

import menu.stat.ClickFinishListener;
import menu.stat.ErrorCallback;

public final class GarriNoActivity extends AppCompatActivity {

    public static final int NO_STATE = 0;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;

    public AdView adView;
    public RequestQueue requestQueue;
    public long startTime, endTime;
    public boolean adLoaded;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hanoy_vipactivity);
        ImageView backButton = findViewById(R.id.img_button_back);
        backButton.setOnClickListener(new ClickFinishListener(this, 1));
        recyclerView = findViewById(R.id.recycler_view);
        swipeRefreshLayout = findViewById(R.id.swipe_to_refresh);
        // The getter throws unless the line above found the layout, so this order is required.
        getSwipeRefreshLayout().setOnRefreshListener(
                new RefreshListener(this)
        );
        // Created before loadItems runs, since loadItems adds straight to it.
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        loadItems();
    }

    /**
     * Stops the dispatcher threads of the one queue that this screen's loads share.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }

    public final void loadItems() {
        // Dimming to 0.1 marks the list as stale until finishLoading sets alpha back to 1.
        recyclerView.setAlpha(0.1f);
        if (!getSwipeRefreshLayout().isRefreshing())
            getSwipeRefreshLayout().setRefreshing(true);
        // A GET for a JSON array; at most one of the two callbacks is invoked for the request.
        requestQueue.add(
                new JsonArrayRequest("http://lottery-data.example:9999/g_vn_vip",
                        new ResponseCallback(this),
                        new ErrorCallback(1, this)
                )
        );
    }

    public final void finishLoading() {
        if (getSwipeRefreshLayout().isRefreshing()) {
            getSwipeRefreshLayout().setRefreshing(false);
        }
        recyclerView.setAlpha(1f);
    }

    public final void loadAd() {
        if (!adLoaded) {
            adView = findViewById(R.id.adView);
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            adView.loadAd(adRequest);
        }
        // Set after the guard too, so repeated calls stay no-ops.
        adLoaded = true;
    }

    public final SwipeRefreshLayout getSwipeRefreshLayout() {
        if (swipeRefreshLayout == null) {
            throw new IllegalStateException("swipe_to_refresh");
        }
        return swipeRefreshLayout;
    }
}
