/*
 * Shows a list filled from one JSON array fetched over HTTP, with pull-to-refresh, a back button
 * and a banner ad loaded at most once. onCreate wires the views, creates the Volley queue and
 * starts the first load. loadItems dims the list and shows the spinner, and finishLoading undoes
 * both. The back, refresh, response and error objects each receive this activity.
 */
package cat.x.com.lottoset2.menu.other.hanoy_sp;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.gallery.DismissOrFinishListener;

import cat.x.com.lottoset2.R;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import hanoysp.ErrorCallback;
import hanoysp.RefreshListener;
import hanoysp.ResponseCallback;

public final class HanoySPActivity extends AppCompatActivity {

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
        setContentView(R.layout.activity_hanoy_spactivity);
        ImageView backButton = findViewById(R.id.img_button_back);
        backButton.setOnClickListener(new DismissOrFinishListener(1, this));
        recyclerView = findViewById(R.id.recycler_view);
        swipeRefreshLayout = findViewById(R.id.swipe_to_refresh);
        getSwipeRefreshLayout().setOnRefreshListener(
                new RefreshListener(this)
        );
        // Must come before loadItems, which adds to this queue; the application context keeps the
        // queue from holding this activity.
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
        // Alpha 0.1 leaves the old rows faintly visible during the request; finishLoading restores
        // 1.
        recyclerView.setAlpha(0.1f);
        // Skipped when a pull gesture has already started the spinner.
        if (!getSwipeRefreshLayout().isRefreshing())
            getSwipeRefreshLayout().setRefreshing(true);
        // This constructor sends a GET with no body.
        requestQueue.add(
                new JsonArrayRequest("http://lottery-data.example:9999/g_vn_special",
                        new ResponseCallback(this),
                        new ErrorCallback(this)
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
        // Only the first call finds the ad view and requests an ad; later calls do nothing more.
        if (!adLoaded) {
            adView = findViewById(R.id.adView);
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            adView.loadAd(adRequest);
        }
        adLoaded = true;
    }

    public final SwipeRefreshLayout getSwipeRefreshLayout() {
        // Null means the view has not been assigned yet, as before onCreate, or the layout lacks
        // that id.
        if (swipeRefreshLayout == null) {
            throw new IllegalStateException("swipe_to_refresh");
        }
        return swipeRefreshLayout;
    }
}
