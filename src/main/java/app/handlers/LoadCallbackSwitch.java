/*
 * Serves as the Volley success callback and swipe-refresh listener for more than one screen,
 * choosing its behaviour from the type code given at construction. With type 1 the owner is the
 * statistic detail screen: it lists the entries whose predictor_id equals its pid and loads one
 * ad. Any other type treats the owner as the Malay screen and lists the whole response. onRefresh
 * ignores type and always casts to MainActivity2, so the owner's class must match how the instance
 * is used or a ClassCastException follows.
 */
package app.handlers;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cat.x.com.lottoset2.MainActivity2;
import cat.x.com.lottoset2.R;
import cat.x.com.lottoset2.menu.nawtang_statistic.MainActivityStatisticDetail;
import cat.x.com.lottoset2.menu.other.malay.MalayActivity;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import adapters.MalayAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;
import app.statistic.ui.PicAdapter;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;
import com.android.volley.Response;

public final class LoadCallbackSwitch implements SwipeRefreshLayout.OnRefreshListener, Response.Listener<JSONArray> {
    /**
     * The screen this callback acts on, downcast to the concrete activity class that the selected
     * branch expects.
     */
    public final AppCompatActivity owner;
    /**
     * Branch selector: 1 picks the statistic-detail handling in onResponse, and every other value
     * picks the Malay handling.
     */
    public final int type;
    @Override
    public final void onResponse(JSONArray obj) {
        // In the type 1 branch a JSONException from reading an entry aborts the whole update,
        // leaves the progress bar visible and is rethrown unchecked below.
        try {
            var response = (JSONArray) obj;
            switch (type) {
                default: {
                    var self = (MalayActivity) owner;
                    int flags = MalayActivity.NO_STATE;
                    Intrinsics.checkNotNullParameter(self, "this$0");
                    // Everything in this try, including an unset recycler view, is caught and
                    // printed, so finishLoading below runs after both success and failure.
                    try {
                        RecyclerView rcView = self.recyclerView;
                        if (rcView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recycler_view");
                            throw null;
                        }
                        // A new vertical layout manager and adapter replace the previous ones on
                        // each response, so a refresh rebuilds the list rather than appending to
                        // it.
                        rcView.setLayoutManager(new LinearLayoutManager(self, LinearLayoutManager.VERTICAL, false));
                        Intrinsics.checkNotNullExpressionValue(response, "response");
                        MalayAdapter adapter = new MalayAdapter(self, response);
                        RecyclerView rcView2 = self.recyclerView;
                        if (rcView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recycler_view");
                            throw null;
                        }
                        rcView2.setAdapter(adapter);
                        // An ad is requested only when the response has at least one entry; an
                        // empty array still installs an empty adapter and finishes loading.
                        int count = response.length();
                        if (count > 0) {
                            self.loadAd();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    self.finishLoading();
                    break;
                }
                case 1: {
                    var activity = (MainActivityStatisticDetail) owner;
                    int flags = MainActivityStatisticDetail.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Keeps only the entries whose predictor_id equals the activity's pid,
                    // compared with the null-safe areEqual. For example, with pid "7" and ids "3",
                    // "7", "7", the list holds the last two entries.
                    ArrayList<JSONObject> filteredImages = new ArrayList<JSONObject>();
                    int length = response.length();
                    int i = 0;
                    while (i < length) {
                        int index = i;
                        JSONObject item = response.getJSONObject(i);
                        String id = item.getString("predictor_id");
                        String pid = activity.pid;
                        if (pid == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pid");
                            throw null;
                        }
                        boolean isEqual = Intrinsics.areEqual(id, pid);
                        if (isEqual) {
                            filteredImages.add(item);
                        }
                        i = index + 1;
                    }
                    View recyclerRef = activity.findViewById(R.id.recycler_view_detail);
                    Intrinsics.checkNotNullExpressionValue(recyclerRef, "findViewById(R.id.recycler_view_detail)");
                    RecyclerView recycler = (RecyclerView) recyclerRef;
                    recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    PicAdapter thumbnailAdapter = new PicAdapter(activity, filteredImages);
                    recycler.setAdapter(thumbnailAdapter);
                    // The ad check uses the unfiltered response length, so an ad loads even when
                    // no entry matches pid, as long as the server returned something.
                    int length2 = response.length();
                    if (length2 > 0) {
                        // isLoading is set after the first non-empty response, so later responses
                        // skip the ad view lookup and the ad request while it stays true.
                        boolean isLoading = activity.isLoading;
                        if (!isLoading) {
                            View adViewRef = activity.findViewById(R.id.adView);
                            Intrinsics.checkNotNullExpressionValue(adViewRef, "findViewById(R.id.adView)");
                            AdView adView = (AdView) adViewRef;
                            activity.adView = adView;
                            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                            AdRequest request = adRequestBuilder.build();
                            BaseAdView adViewRef2 = activity.adView;
                            if (adViewRef2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mAdView");
                                throw null;
                            }
                            adViewRef2.loadAd(request);
                        }
                        activity.isLoading = true;
                    }
                    View progressBar = activity.progressBar;
                    if (progressBar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                        throw null;
                    }
                    progressBar.setVisibility(View.GONE);
                    break;
                }
            }
        } catch (JSONException e) {
            // sneakyThrow lets the checked JSONException leave onResponse, which cannot declare
            // it, without wrapping it; this throw is never reached because sneakyThrow always
            // throws.
            throw sneakyThrow(e);
        }
    }

    public LoadCallbackSwitch(AppCompatActivity owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        // Unlike onResponse, this cast does not depend on type, so the instance must be registered
        // as a refresh listener only with a MainActivity2 owner.
        MainActivity2 activity = (MainActivity2) owner;
        int flags = MainActivity2.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.requestRefresh();
    }

    // Rethrows a checked exception without wrapping or declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
