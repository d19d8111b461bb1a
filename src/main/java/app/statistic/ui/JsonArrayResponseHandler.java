/*
 * Receives a Volley JSONArray response and fills a list screen with it, choosing the screen by
 * kind: 0 for MainActivityStatistic, any other value for LaosActivity. For kind 0, a non-empty
 * array goes into a StatisticAdapter on the activity's recycler view, the banner ad is requested
 * on the first such response only, and the progress bar is hidden. For other kinds, the array goes
 * into a LaosAdapter, the activity's finishLoading runs, and loadAd follows when the array has
 * entries. The target is cast to the type that kind selects, so a mismatched pair fails with
 * ClassCastException.
 */
package app.statistic.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import app.laos.LaosAdapter;

import cat.x.com.lottoset2.R;
import cat.x.com.lottoset2.menu.nawtang_statistic.MainActivityStatistic;
import cat.x.com.lottoset2.menu.other.laos.LaosActivity;

import com.android.volley.Response;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;

public final class JsonArrayResponseHandler implements Response.Listener<JSONArray> {
    /**
     * 0 selects the statistic screen; every other value is handled as the Laos screen.
     */
    public final int kind;
    /**
     * Must be a MainActivityStatistic when kind is 0 and a LaosActivity otherwise.
     */
    public final AppCompatActivity target;

    @Override
    public final void onResponse(JSONArray obj) {
        switch (this.kind) {
            case 0:
                MainActivityStatistic mainActivityStatistic = (MainActivityStatistic) this.target;
                JSONArray jsonArray = (JSONArray) obj;
                int i = MainActivityStatistic.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mainActivityStatistic, "this$0");
                // A null or empty array returns at once and leaves the list, the ad and the
                // progress bar untouched.
                if (jsonArray != null && jsonArray.length() > 0) {
                    View findViewById = mainActivityStatistic.findViewById(R.id.recycler_view);
                    Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.recycler_view)");
                    RecyclerView recyclerView = (RecyclerView) findViewById;
                    // The found view is stored in the activity's recyclerView field, and
                    // setAdapter below reads it back from that field.
                    mainActivityStatistic.recyclerView = recyclerView;
                    recyclerView.setLayoutManager(new LinearLayoutManager(mainActivityStatistic));
                    String linkDetail = mainActivityStatistic.linkDetailUrl;
                    // linkDetailUrl must be set on the activity before a response arrives. If it
                    // is null, UninitializedPropertyAccessException is thrown and no adapter is
                    // set.
                    if (linkDetail != null) {
                        StatisticAdapter statisticAdapter = new StatisticAdapter(mainActivityStatistic, jsonArray, linkDetail);
                        RecyclerView adapterTarget = mainActivityStatistic.recyclerView;
                        if (adapterTarget != null) {
                            adapterTarget.setAdapter(statisticAdapter);
                            if (jsonArray.length() > 0) {
                                // isLoading guards the ad. The first non-empty response loads it
                                // and sets the flag, so a later response to the same activity
                                // still replaces the adapter but skips the ad request.
                                if (!mainActivityStatistic.isLoading) {
                                    View foundAdView = mainActivityStatistic.findViewById(R.id.adView);
                                    Intrinsics.checkNotNullExpressionValue(foundAdView, "findViewById(R.id.adView)");
                                    mainActivityStatistic.adView = (AdView) foundAdView;
                                    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                                    AdRequest adRequest = adRequestBuilder.build();
                                    BaseAdView adViewBase = mainActivityStatistic.adView;
                                    if (adViewBase != null) {
                                        adViewBase.loadAd(adRequest);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mAdView");
                                        throw null;
                                    }
                                }
                                mainActivityStatistic.isLoading = true;
                            }
                            View view = mainActivityStatistic.progressBar;
                            if (view != null) {
                                // 8 is View.GONE. The progress bar is hidden only after the
                                // adapter is in place.
                                view.setVisibility(8);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("link_detail");
                        throw null;
                    }
                } else {
                    return;
                }
            // Reached only for kinds other than 0, because every path in case 0 returns or throws.
            default:
                LaosActivity laosActivity = (LaosActivity) this.target;
                JSONArray response = (JSONArray) obj;
                int j = LaosActivity.NO_STATE;
                Intrinsics.checkNotNullParameter(laosActivity, "this$0");
                // Any exception in this branch, including a recycler_view that is not set, is
                // caught and logged. In that case finishLoading is not called.
                try {
                    // recyclerView must already be set on LaosActivity; unlike case 0, it is not
                    // looked up here.
                    RecyclerView recyclerView = laosActivity.recyclerView;
                    if (recyclerView != null) {
                        recyclerView.setLayoutManager(new LinearLayoutManager(laosActivity));
                        // A null response fails this check, and the thrown exception is logged by
                        // the catch below.
                        Intrinsics.checkNotNullExpressionValue(response, "response");
                        LaosAdapter laosAdapter = new LaosAdapter(laosActivity, response);
                        RecyclerView adapterTarget = laosActivity.recyclerView;
                        if (adapterTarget != null) {
                            adapterTarget.setAdapter(laosAdapter);
                            // finishLoading runs for an empty array too; only the ad waits for at
                            // least one entry.
                            laosActivity.finishLoading();
                            if (response.length() > 0) {
                                laosActivity.loadAd();
                                return;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("recycler_view");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("recycler_view");
                    throw null;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    public JsonArrayResponseHandler(AppCompatActivity baseActivity, int kind) {
        this.kind = kind;
        this.target = baseActivity;
    }
}
