package cat.x.com.lottoset2.menu.other.thaigov;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.gallery.ThGovResponseListener;

import cat.x.com.lottoset2.R;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Thai government lottery results, filled by ThGovResponseListener (its non-zero mode). Like the
 * Hanoi result screen, a load neither dims the list nor starts the spinner.
 */
public final class THGovMainActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Times in milliseconds. endTime starts at 0, so the first pull always reloads.
     */
    public long startTime, endTime;

    public AdView adView;
    public RequestQueue requestQueue;
    public boolean adLoaded;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thgov_main);
        findViewById(R.id.img_button_back).setOnClickListener(view -> finish());
        recyclerView = findViewById(R.id.recycler_view);
        swipeRefreshLayout = findViewById(R.id.swipe_to_refresh);
        // Reload at most once every five seconds; a refused pull still stops the spinner.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            startTime = System.currentTimeMillis();
            // For example, a pull 3000 ms after the last accepted one is refused, and one 5000 ms
            // after it reloads.
            if (startTime - endTime >= 5000L) {
                fetchResults();
                // Marks the last accepted pull, not the end of loading. The load from onCreate
                // doesn't set it.
                endTime = startTime;
            } else if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        // One queue for this screen, stopped in onDestroy.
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

    public final void fetchResults() {
        // Mode 1 fills this screen's list. On error showContent still stops the spinner a pull
        // started.
        requestQueue.add(new JsonArrayRequest(
                "http://lottery-data.example:9999/g_thgov",
                new ThGovResponseListener(this, 1),
                error -> {
                    error.printStackTrace();
                    showContent();
                }));
    }

    /**
     * Spinner off if showing, list fully opaque.
     */
    public final void showContent() {
        // A pull shows the spinner by itself even though fetchResults never starts it, so it is
        // stopped here.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // fetchResults never dims the list; this restores full opacity only if something else
        // changed it.
        recyclerView.setAlpha(1.0f);
    }

    /**
     * Requests the banner on the first call only.
     */
    public final void initAds() {
        if (!adLoaded) {
            adView = findViewById(R.id.adView);
            adView.loadAd(new AdRequest.Builder().build());
        }
        adLoaded = true;
    }
}
