/*
 * Shows a list fed from one JSON array fetched over HTTP, with pull-to-refresh, a back button and
 * a banner ad requested at most once. onCreate wires the views and the Volley queue, then calls
 * loadItems. Here loadItems only queues the request and neither dims the list nor starts the
 * spinner. finishLoading stops a running spinner and sets the list to full opacity. The listeners
 * and callbacks are all given this activity.
 */
package cat.x.com.lottoset2.menu.other.laos;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.handlers.SwipeRefreshHandler;
import app.statistic.ui.JsonArrayResponseHandler;

import cat.x.com.lottoset2.R;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import laos.ErrorCallback;
import laos.FinishClickListener;

public final class LaosActivity extends AppCompatActivity {

    public static final int NO_STATE = 0;
    // rv
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;

    // admob
    public AdView adView;
    public RequestQueue requestQueue;

    public long startTime, endTime;

    // avoid load second times
    public boolean adLoaded;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laos);
        ImageView backButton = findViewById(R.id.img_button_back);
        backButton.setOnClickListener(new FinishClickListener(this));
        recyclerView = findViewById(R.id.recycler_view);

        swipeRefreshLayout = findViewById(R.id.swipe_to_refresh);
        // getSwipeRefreshLayout needs the assignment above, or it throws.
        getSwipeRefreshLayout().setOnRefreshListener(
                new SwipeRefreshHandler(this)
        );
        // Must exist before loadItems, the only place requests are added.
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

    public final void finishLoading() {
        // Only a pull gesture shows the spinner on this screen, as loadItems never sets it.
        if (getSwipeRefreshLayout().isRefreshing()) {
            getSwipeRefreshLayout().setRefreshing(false);
        }
        recyclerView.setAlpha(1f);
    }

    public final void loadAd() {
        // The first call looks up the ad view and loads one ad; after that the flag blocks
        // reloads.
        if (!adLoaded) {
            adView = findViewById(R.id.adView);
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            adView.loadAd(adRequest);
        }
        adLoaded = true;
    }

    public final void loadItems() {
        requestQueue.add(
                new JsonArrayRequest("http://lottery-data.example:9994/xg_2",
                        new JsonArrayResponseHandler(this, 1),
                        new ErrorCallback(this)
                )
        );
    }

    public final SwipeRefreshLayout getSwipeRefreshLayout() {
        if (swipeRefreshLayout == null) {
            throw new IllegalStateException("swipe_to_refresh");
        }
        return swipeRefreshLayout;
    }

}
