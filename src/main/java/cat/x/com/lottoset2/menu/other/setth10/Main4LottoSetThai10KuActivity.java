package cat.x.com.lottoset2.menu.other.setth10;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.menu.DismissClickListener;
import app.setinter.view.ResultAdapter;

import cat.x.com.lottoset2.R;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.json.JSONArray;

/**
 * Thai stock (SET) results, in the rows of the SetInter screen (its ResultAdapter); the same flow
 * as SetInterActivity.
 */
public final class Main4LottoSetThai10KuActivity extends AppCompatActivity {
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
        setContentView(R.layout.activity_main4_lotto_set_thai10_ku);
        // DismissClickListener's default branch closes this screen.
        findViewById(R.id.img_button_back).setOnClickListener(new DismissClickListener(2, this));
        recyclerView = findViewById(R.id.recycler_view);
        swipeRefreshLayout = findViewById(R.id.swipe_to_refresh);
        // Reload at most once every five seconds; a refused pull still stops the spinner.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            startTime = System.currentTimeMillis();
            // For example, a pull 3000 ms after the last accepted one is refused, and one 5000 ms
            // after it reloads.
            if (startTime - endTime >= 5000L) {
                loadItems();
                // Marks the last accepted pull, not the end of loading. The load from onCreate
                // doesn't set it.
                endTime = startTime;
            } else if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        // One queue for this screen, stopped in onDestroy.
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

    /**
     * Dims the list and shows the spinner until the response or the error ends loading.
     */
    public final void loadItems() {
        recyclerView.setAlpha(0.1f);
        // During a pull the spinner is already showing, so it is started only for a load from
        // onCreate.
        if (!swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(true);
        // Both the success and the error path end in finishLoading, so the list never stays
        // dimmed.
        requestQueue.add(new JsonArrayRequest(
                "http://lottery-data.example:9999/g_thai10ku",
                this::showItems,
                error -> {
                    error.printStackTrace();
                    finishLoading();
                }));
    }

    public final void showItems(JSONArray response) {
        try {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // This is the app.setinter.view ResultAdapter, not the one in app.results.
            recyclerView.setAdapter(new ResultAdapter(this, response));
            // An empty response shows no banner.
            if (response.length() > 0) {
                loadAd();
            }
        } catch (Exception e) {
            // A failure while setting up the list is logged; loading still ends below.
            e.printStackTrace();
        }
        finishLoading();
    }

    public final void finishLoading() {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        recyclerView.setAlpha(1f);
    }

    /**
     * Requests the banner on the first call only.
     */
    public final void loadAd() {
        if (!adLoaded) {
            adView = findViewById(R.id.adView);
            adView.loadAd(new AdRequest.Builder().build());
        }
        // The flag is kept per activity instance, so a new instance of the screen requests its own
        // banner.
        adLoaded = true;
    }
}
