/*
 * Acts as both Volley callbacks, each for a different screen: onErrorResponse treats owner as
 * MainActivity2 and onResponse treats it as the update nawtang screen, so an instance works only
 * for the callback that matches its owner. A successful response is filtered to entries whose
 * predictor_id equals the screen's pid and shown two per row, and it triggers one ad request when
 * anything matched. An empty match shows the no-update message instead. JSONExceptions are
 * rethrown unchecked through sneakyThrow.
 */
package app.handlers;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cat.x.com.lottoset2.MainActivity2;
import cat.x.com.lottoset2.R;
import cat.x.com.lottoset2.menu.nawtang_statistic.MainActivityUpdateNawtang;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;
import app.statistic.ui.ImageAdapter;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;
import com.android.volley.Response;

public final class NawtangDataLoader implements Response.ErrorListener, Response.Listener<JSONArray> {
    public final AppCompatActivity owner;

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        MainActivity2 self = (MainActivity2) owner;
        int flags = MainActivity2.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(self, "this$0");
        // After logging, the connection error is shown, and the refresh spinner and list opacity
        // are reset as on a successful main load, so a failed pull does not leave the screen stuck
        // refreshing.
        error.printStackTrace();
        self.showConnectionError();
        SwipeRefreshLayout swipeToRefresh = self.swipeRefreshLayout;
        if (swipeToRefresh == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipe_to_refresh");
            throw null;
        } else {
            boolean isRefreshing = swipeToRefresh.isRefreshing();
            if (isRefreshing) {
                swipeToRefresh.setRefreshing(false);
            }
            var rv = self.recyclerView;
            if (rv == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recycler_view");
                throw null;
            }
            rv.setAlpha(1.0F);
        }
    }

    @Override
    public final void onResponse(JSONArray obj) {
        try {
            var response = (JSONArray) obj;
            MainActivityUpdateNawtang self = (MainActivityUpdateNawtang) owner;
            int flags = MainActivityUpdateNawtang.DEFAULT_FLAG;
            Intrinsics.checkNotNullParameter(self, "this$0");
            // For example, pid "4" with ids "4", "9", "4" keeps the first and third entries;
            // areEqual is null-safe, and an entry without predictor_id throws JSONException and
            // aborts the update.
            ArrayList<JSONObject> filteredImages = new ArrayList<>();
            int length = response.length();
            int i = 0;
            while (i < length) {
                int index = i;
                var imageJson = response.getJSONObject(i);
                String id = imageJson.getString("predictor_id");
                String pid = self.pid;
                if (pid == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pid");
                    throw null;
                }
                boolean isEqual = Intrinsics.areEqual(id, pid);
                if (isEqual) {
                    filteredImages.add(imageJson);
                }
                i = index + 1;
            }
            // Here the ad decision uses the filtered count, so a response with no entries for this
            // pid shows the message and requests no ad.
            boolean isEmpty = filteredImages.size() == 0;
            if (isEmpty) {
                View noMessage = self.noUpdateMessageView;
                if (noMessage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("text_view_no_update_msg");
                    throw null;
                }
                noMessage.setVisibility(View.VISIBLE);
            } else {
                // isLoading is set true after the first matching response, so later responses skip
                // the ad view lookup and the ad request while it stays true.
                boolean isLoading = self.isLoading;
                if (!isLoading) {
                    View adViewRef = self.findViewById(R.id.adView);
                    Intrinsics.checkNotNullExpressionValue(adViewRef, "findViewById(R.id.adView)");
                    self.adView = (AdView) adViewRef;
                    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                    AdRequest request = adRequestBuilder.build();
                    BaseAdView adView = self.adView;
                    if (adView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mAdView");
                        throw null;
                    }
                    adView.loadAd(request);
                }
                self.isLoading = true;
            }

            // The grid and adapter are installed even when nothing matched, replacing any earlier
            // adapter with one over an empty list.
            RecyclerView recycler = self.recyclerView;
            if (recycler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recycler_view_detail_update");
                throw null;
            } else {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(self, 2);
                recycler.setLayoutManager(gridLayoutManager);
                String pid1 = self.pid;
                if (pid1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pid");
                    throw null;
                }
                // ImageAdapter receives pid along with the filtered entries, so pid is read again
                // here and must still be set.
                ImageAdapter thumbnailAdapter = new ImageAdapter(self, pid1, filteredImages);
                RecyclerView recycler2 = self.recyclerView;
                if (recycler2 != null) {
                    recycler2.setAdapter(thumbnailAdapter);
                    View progressBar = self.progressBar;
                    if (progressBar != null) {
                        // The progress bar is hidden only on this success path; a JSONException or
                        // an unset field leaves it visible.
                        progressBar.setVisibility(View.GONE);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                    throw null;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recycler_view_detail_update");
                    throw null;
                }
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public NawtangDataLoader(AppCompatActivity owner) {
        this.owner = owner;
    }

    // Rethrows a checked exception without wrapping or declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
