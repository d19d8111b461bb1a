/*
 * Results screen that shows the rows in MainActivity.announcements, reloads them from the results
 * endpoint and can fetch an announcement. onCreate binds views, wires listeners and calls
 * refreshContent. refreshContent either shows existing rows or goes through requestRefresh's
 * five-second gate to loadData. loadData puts the screen in its loading state and queues a request
 * handled by MainDataLoader and NawtangDataLoader; showConnectionError switches to the error
 * layout instead. showData builds the list adapter from the static array, loads the banner once
 * and fills the date header. All requests share requestQueue, which onDestroy stops.
 */
package cat.x.com.lottoset2;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.handlers.AnnounceClickListener;
import announcements.AnnounceErrorListener;
import app.handlers.SwipeRefreshHandler;
import app.handlers.NawtangDataLoader;
import app.handlers.MainDataLoader;
import app.handlers.MainMenuAdapter;
import app.handlers.MenuItemRefreshListener;
import app.handlers.PopupClickListener;
import components.ResultsAdapter;
import app.handlers.NavigationClickListener;
import app.handlers.LoadCallbackSwitch;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivity2 extends AppCompatActivity {
    /**
     * Time of the last call that actually ran loadData; it starts at 0, so the first
     * requestRefresh always loads.
     */
    public long lastRefreshRequest;
    /**
     * Set by showData so the banner ad is requested once per activity instance.
     */
    public boolean adInitialized;
    /**
     * While true, checkAnnouncement returns without scanning or requesting.
     */
    public boolean announceDismissed;
    /**
     * Time of the latest requestRefresh call, whether or not it loaded.
     */
    public long lastRefreshTime;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView announceTextView;
    public ConstraintLayout connectionErrorLayout;
    public Button retryButton;
    public ImageView refreshImageView;
    public AdView adView;
    /**
     * Created in onCreate and stopped in onDestroy; anything that adds to it must run between the
     * two.
     */
    public RequestQueue requestQueue;
    /**
     * The value 0 passed to both LoadCallbackSwitch and NavigationClickListener.
     */
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main2);
        // The queue must exist before refreshContent at the end of onCreate, which can reach
        // loadData or checkAnnouncement.
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        MobileAds.initialize(this, new app.handlers.Main2InitCallback());
        View view = findViewById(R.id.recycler_view);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.recycler_view)");
        recyclerView = (RecyclerView) view;
        RecyclerView menuRecycler = (RecyclerView) findViewById(R.id.recycler_view_menu);
        String[] stringArray = getResources().getStringArray(R.array.main_menu);
        Intrinsics.checkNotNullExpressionValue(stringArray, "this.resources.getStringArray(R.array.main_menu)");
        Intrinsics.checkNotNull(menuRecycler);
        // The menu list scrolls horizontally, with one item per entry of the main_menu array.
        menuRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        menuRecycler.setAdapter(new MainMenuAdapter(this, stringArray));
        View connectionErrorView = findViewById(R.id.layout_connection_error);
        Intrinsics.checkNotNullExpressionValue(connectionErrorView, "findViewById(R.id.layout_connection_error)");
        connectionErrorLayout = (ConstraintLayout) connectionErrorView;
        View retryView = findViewById(R.id.button_try_connection);
        Intrinsics.checkNotNullExpressionValue(retryView, "findViewById(R.id.button_try_connection)");
        retryButton = (Button) retryView;
        View refreshView = findViewById(R.id.image_view_button_refresh);
        Intrinsics.checkNotNullExpressionValue(refreshView, "findViewById(R.id.image_view_button_refresh)");
        refreshImageView = (ImageView) refreshView;
        View swipeView = findViewById(R.id.swipe_to_refresh);
        Intrinsics.checkNotNullExpressionValue(swipeView, "findViewById(R.id.swipe_to_refresh)");
        swipeRefreshLayout = (SwipeRefreshLayout) swipeView;
        View announceView = findViewById(R.id.text_view_announce);
        Intrinsics.checkNotNullExpressionValue(announceView, "findViewById(R.id.text_view_announce)");
        announceTextView = (TextView) announceView;
        // Listeners are attached in this order, and refreshContent runs only once all four views
        // are non-null; otherwise the matching uninitialized-property error is thrown.
        View refreshImage = refreshImageView;
        if (refreshImage != null) {
            refreshImage.setOnClickListener(new PopupClickListener(this));
            SwipeRefreshLayout swipeLayout = swipeRefreshLayout;
            if (swipeLayout != null) {
                swipeLayout.setOnRefreshListener(new LoadCallbackSwitch(this, DEFAULT_FLAG));
                View announceClickView = announceTextView;
                if (announceClickView != null) {
                    announceClickView.setOnClickListener(new AnnounceClickListener(this));
                    View retryClickView = retryButton;
                    if (retryClickView != null) {
                        retryClickView.setOnClickListener(new NavigationClickListener(this, DEFAULT_FLAG));
                        refreshContent();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("button_try_connection");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("text_view_announce");
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("swipe_to_refresh");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("image_view_button_refresh");
        }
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
     * Requests the announcement when a row has announce equal to 1. Rows are scanned in order, and
     * the first matching row ends the scan after at most one request. A row that is not an object
     * or lacks an integer announce is skipped by the inner catch. Example:
     * [{announce:0},{announce:1},{announce:1}] queues exactly one request, at index 1. An empty
     * array queues nothing.
     */
    public final void checkAnnouncement(JSONArray array) {
        if (announceDismissed) {
            return;
        }
        try {
            if (array.length() > 0) {
                for (int index = 0; index < array.length(); index++) {
                    try {
                        if (array.getJSONObject(index).getInt("announce") == 1) {
                            if (!announceDismissed) {
                                requestQueue
                                        .add(new JsonArrayRequest("https://notice-host.example/get_announce", new SwipeRefreshHandler(this), new AnnounceErrorListener()));
                            }
                            return;
                        }
                    } catch (Exception e) {}
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the screen in loading mode: the swipe container is made visible, the error layout is
     * hidden, the list is dimmed to 10% opacity and the spinner is turned on. It then queues the
     * results request.
     */
    public final void loadData() {
        View swipeView = this.swipeRefreshLayout;
        if (swipeView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipe_to_refresh");
            throw null;
        }
        swipeView.setVisibility(0);
        View errorView = connectionErrorLayout;
        if (errorView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layout_connection_error");
            throw null;
        }
        errorView.setVisibility(8);
        View listView = this.recyclerView;
        if (listView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recycler_view");
            throw null;
        }
        listView.setAlpha(0.1F);
        SwipeRefreshLayout swipeLayout = this.swipeRefreshLayout;
        if (swipeLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipe_to_refresh");
            throw null;
        }
        // Guarded so a pull-to-refresh that already shows the spinner isn't set again.
        if (!swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(true);
        }
        requestQueue.add(new JsonArrayRequest("http://results-host.example:9999/g", new MainDataLoader(this), new NawtangDataLoader(this)));
    }

    /**
     * Throttled entry to loadData. Example: with lastRefreshRequest at 10000, a call at 13000
     * gives 3000, under 5000, so nothing loads and a running spinner is stopped. A call at 15000
     * gives 5000, so it loads and lastRefreshRequest becomes 15000.
     */
    public final void requestRefresh() {
        // Reload at most once every five seconds
        if ((lastRefreshTime = System.currentTimeMillis()) - lastRefreshRequest >= 5000L) {
            loadData();
            // Updated only on the loading branch, so rejected calls don't push the window forward.
            lastRefreshRequest = lastRefreshTime;
        } else {
            SwipeRefreshLayout swipeLayout = this.swipeRefreshLayout;
            if (swipeLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("swipe_to_refresh");
                throw null;
            }
            // Stops a spinner the swipe gesture started, since no request runs behind it on this
            // branch.
            if (swipeLayout.isRefreshing()) {
                if (swipeLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("swipe_to_refresh");
                    throw null;
                }
                swipeLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Needs MainActivity.announcements to be non-null, and the check throws otherwise. Each call
     * builds a new vertical layout manager and adapter, so the list is fully replaced with the
     * current array.
     */
    public final void showData() {
        RecyclerView listView = this.recyclerView;
        if (listView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recycler_view");
            throw null;
        }
        listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ResultsAdapter adapter = new ResultsAdapter(this);
        JSONArray data = MainActivity.announcements;
        Intrinsics.checkNotNull(data);
        adapter.items = data;
        RecyclerView listView1 = this.recyclerView;
        if (listView1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recycler_view");
            throw null;
        }
        listView1.setAdapter(adapter);
        // The banner loads on the first call only; later calls keep the already loaded AdView.
        if (!adInitialized) {
            View view = findViewById(R.id.adView);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.adView)");
            adView = (AdView) view;
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest request = builder.build();
            BaseAdView bannerView = adView;
            if (bannerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdView");
                throw null;
            }
            bannerView.loadAd(request);
        }
        adInitialized = true;
        JSONArray rows = MainActivity.announcements;
        Intrinsics.checkNotNull(rows);
        if (rows.length() > 0) {
            try {
                // The header shows the first three space-separated tokens of the first row's
                // date_time_board, so "A B C D" gives "A B C". A missing key or token throws, and
                // the catch logs it, leaving the header unchanged.
                String dateTime = rows.getJSONObject(0).get("date_time_board").toString();
                ((TextView) findViewById(R.id.text_view_date_main))
                        .setText((String) text.Strings.split(dateTime, new String[]{" "}).get(0) + " "
                        + (String) text.Strings.split(dateTime, new String[]{" "}).get(1) + " "
                        + (String) text.Strings.split(dateTime, new String[]{" "}).get(2));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the rows already in MainActivity.announcements, or asks for a reload when the array is
     * null or empty, then checks the same array for an announcement.
     */
    public final void refreshContent() {
        try {
            JSONArray data = MainActivity.announcements;
            if (data != null) {
                Intrinsics.checkNotNull(data);
                if (data.length() > 0) {
                    showData();
                } else {
                    requestRefresh();
                }
            } else {
                requestRefresh();
            }
            // When the array is still null, the non-null check throws and the catch logs it, so
            // the announcement check is skipped on this pass.
            JSONArray rows = MainActivity.announcements;
            Intrinsics.checkNotNull(rows);
            checkAnnouncement(rows);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the menu_1 popup anchored at v; item clicks go to a MenuItemRefreshListener holding
     * this activity.
     */
    public final void show_popup(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        PopupMenu menu = new PopupMenu(this, v);
        menu.setOnMenuItemClickListener(new MenuItemRefreshListener(this));
        menu.inflate(R.menu.menu_1);
        menu.show();
    }

    /**
     * Reverses loadData's layout change: it hides the swipe container, list included, and shows
     * the connection error layout.
     */
    public final void showConnectionError() {
        View swipeView = this.swipeRefreshLayout;
        if (swipeView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipe_to_refresh");
            throw null;
        }
        swipeView.setVisibility(8);
        View errorView = connectionErrorLayout;
        if (errorView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layout_connection_error");
            throw null;
        }
        errorView.setVisibility(0);
    }
}
