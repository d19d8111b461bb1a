/*
 * Drives a refreshable list screen whose content comes from one JSON array fetched with Volley,
 * plus a back button and a banner ad loaded once. onCreate looks up the views, attaches the
 * refresh listener, creates the queue and calls loadItems. While a request is pending the list
 * sits at 0.1 alpha with the spinner on, and finishLoading ends that state. The back, refresh,
 * response and error objects all hold this activity.
 */
package cat.x.com.lottoset2.menu.other.setinter;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.setinter.view.ErrorCallback;
import app.setinter.view.FinishClickListener;
import app.setinter.view.RefreshListener;
import app.setinter.view.ResponseCallback;

import cat.x.com.lottoset2.R;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public final class SetInterActivity extends AppCompatActivity {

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
        setContentView(R.layout.activity_set_inter);
        ImageView backButton = findViewById(R.id.img_button_back);
        backButton.setOnClickListener(new FinishClickListener(this));
        recyclerView = findViewById(R.id.recycler_view);
        swipeRefreshLayout = findViewById(R.id.swipe_to_refresh);
        // This call needs the layout found on the line above, because a null field makes the
        // getter throw.
        getSwipeRefreshLayout().setOnRefreshListener(
                new RefreshListener(this)
        );
        // Built from the application context so the queue does not hold this activity, and created
        // before loadItems, which uses it.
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
        // A pull gesture turns the spinner on by itself, so this line only sets it for other
        // calls, such as the first load.
        if (!getSwipeRefreshLayout().isRefreshing())
            getSwipeRefreshLayout().setRefreshing(true);
        requestQueue.add(
                new JsonArrayRequest(
                        "http://lottery-data.example:9999/g_result_v3",
                        new ResponseCallback(this),
                        new ErrorCallback(this)
                )
        );

    }

    public final void finishLoading() {
        // Guarded so that a spinner which is already off is not set again.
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
        adLoaded = true;
    }

    public final SwipeRefreshLayout getSwipeRefreshLayout() {
        if (swipeRefreshLayout == null) {
            throw new IllegalStateException("swipe_to_refresh");
        }
        return swipeRefreshLayout;
    }

}
