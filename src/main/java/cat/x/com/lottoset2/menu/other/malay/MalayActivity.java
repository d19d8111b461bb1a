/*
 * Presents a list loaded from a single JSON array request, refreshable by a pull gesture, with a
 * back button and a one-time banner ad. onCreate finds the views, sets up the refresh listener and
 * the Volley queue, then starts the first load. loadItems fades the list and turns on the spinner
 * before queuing the request, and finishLoading reverses both. The back, refresh, success and
 * error handlers each get this activity, and two of them also get the value 2.
 */
package cat.x.com.lottoset2.menu.other.malay;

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

import app.handlers.NavigationClickListener;
import app.handlers.MainDataLoader;
import app.handlers.LoadCallbackSwitch;

import malay.ErrorCallback;

public final class MalayActivity extends AppCompatActivity {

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
        setContentView(R.layout.activity_malay);
        ImageView backButton = findViewById(R.id.img_button_back);
        backButton.setOnClickListener(new NavigationClickListener(this, 2));
        recyclerView = findViewById(R.id.recycler_view);
        swipeRefreshLayout = findViewById(R.id.swipe_to_refresh);
        // Requires swipeRefreshLayout to be assigned above, since the getter throws on null.
        getSwipeRefreshLayout().setOnRefreshListener(
                new MainDataLoader(this)
        );
        // loadItems on the next line adds to this queue, so it must already exist.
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
        recyclerView.setAlpha(0.1f);
        // The guard leaves a spinner already shown by a pull gesture untouched.
        if (!getSwipeRefreshLayout().isRefreshing())
            getSwipeRefreshLayout().setRefreshing(true);
        // Returns at once; the result arrives later through one of the two callbacks.
        requestQueue.add(
                new JsonArrayRequest("http://lottery-data.example:9999/g_malay_2",
                        new LoadCallbackSwitch(this, 2),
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
        // adView stays null until this first call; later calls skip both the lookup and the
        // request.
        if (!adLoaded) {
            adView = findViewById(R.id.adView);
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            adView.loadAd(adRequest);
        }
        adLoaded = true;
    }

    public final SwipeRefreshLayout getSwipeRefreshLayout() {
        if (swipeRefreshLayout == null) {
            throw new IllegalStateException("swipe_to_refresh");
        }
        return swipeRefreshLayout;
    }
}
