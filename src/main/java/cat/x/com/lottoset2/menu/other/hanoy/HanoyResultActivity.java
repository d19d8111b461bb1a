/*
 * Shows a results list fetched as a JSON array, with swipe-to-refresh. onCreate wires the back
 * image and refresh gesture to listeners given this activity, creates one request queue, and
 * triggers the first load through fetchResults. Each load sends success to HanoyResponseListener
 * and failure to NawtangLoadCallback, both holding this activity. showContent and initAdView are
 * public and are not called within this class. The queue must exist before fetchResults runs, and
 * it is stopped in onDestroy.
 */
package cat.x.com.lottoset2.menu.other.hanoy;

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

import hanoyresult.HanoyBackClickListener;
import hanoyresult.HanoyRefreshListener;
import hanoyresult.HanoyResponseListener;

import app.gallery.NawtangLoadCallback;

public final class HanoyResultActivity extends AppCompatActivity {
    public static final int defaultCode = 0;

    // Views
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;

    public long loadStartMillis;
    public long loadEndMillis;

    // Ads
    public AdView adView;
    /**
     * Every fetchResults call adds to this single queue, whether it is the first load or a later
     * one.
     */
    public RequestQueue requestQueue;
    public boolean adLoaded = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hanoy_result);

        ImageView backButton = findViewById(R.id.img_button_back);
        backButton.setOnClickListener(new HanoyBackClickListener(this));

        recyclerView = findViewById(R.id.recycler_view);
        swipeRefreshLayout = findViewById(R.id.swipe_to_refresh);
        // Goes through the getter, which returns the field assigned on the line above.
        getSwipeRefreshLayout().setOnRefreshListener(new HanoyRefreshListener(this));

        // Must come before fetchResults, which dereferences this field; swapping the two lines
        // would throw a NullPointerException.
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        fetchResults();
    }

    /**
     * Stops the dispatcher threads of the one queue that this screen's loads share.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }

    /**
     * Ends a load on screen: clears the refresh spinner only when it is active, then sets the list
     * to full opacity whatever its alpha was before.
     */
    public final void showContent() {
        // Hide refresh spinner
        if (getSwipeRefreshLayout().isRefreshing()) {
            getSwipeRefreshLayout().setRefreshing(false);
        }

        // Show recycler view fully opaque
        recyclerView.setAlpha(1.0f);
    }

    /**
     * The first call on an instance finds adLoaded false and sends the request; every later call
     * on that instance does nothing.
     */
    public final void initAdView() {
        // Load the ad only if it hasn't been loaded before.
        if (!adLoaded) {
            adView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
        adLoaded = true;
    }

    /**
     * Each call queues a new request without checking for one already in flight, so two quick
     * calls produce two separate callbacks.
     */
    public final void fetchResults() {
        requestQueue
                .add(new JsonArrayRequest(
                        "http://service-b.example:9999/g_vn_2",
                        new HanoyResponseListener(this),
                        new NawtangLoadCallback(this)
                ));
    }

    // Returns the swipe-to-refresh layout.
    public final SwipeRefreshLayout getSwipeRefreshLayout() {
        SwipeRefreshLayout layout = swipeRefreshLayout;
        return layout;
    }
}
