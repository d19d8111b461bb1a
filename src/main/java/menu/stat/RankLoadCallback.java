/*
 * Success listener for the ranking request. On each response it finds the fragment's recycler view
 * and gives it a LinearLayoutManager and a StatisticAdapter built from the JSON array and the
 * detail link. The first time a non-empty response arrives for a fragment, it also loads a banner
 * ad. It depends on the rootView that NawtangStatFragment sets in onViewCreated. It writes
 * recyclerView, adView and adLoaded back into that fragment.
 */
package menu.stat;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.statistic.ui.StatisticAdapter;

import cat.x.com.lottoset2.R;

import com.google.android.gms.ads.AdView;

import org.json.JSONArray;

import com.android.volley.Response;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;

import kotlin.jvm.internal.Intrinsics;

public final class RankLoadCallback implements Response.Listener<JSONArray> {
    public final NawtangStatFragment fragment;
    public final String linkDetail;

    public RankLoadCallback(NawtangStatFragment fragment, String linkDetail) {
        this.fragment = fragment;
        this.linkDetail = linkDetail;
    }
    @Override
    public final void onResponse(JSONArray obj) {
        NawtangStatFragment fragment = this.fragment;
        String link_detail = this.linkDetail;
        JSONArray response = (JSONArray) obj;
        int defaultFlag = NawtangStatFragment.defaultFlag;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null detail link throws here, before anything is shown.
        Intrinsics.checkNotNullParameter(link_detail, "$link_detail");
        View v_view = fragment.rootView;
        // rootView is still null if onViewCreated has not run; that case throws
        // UninitializedPropertyAccessException.
        if(v_view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v_view");
            throw null;
        }
        View findViewById = v_view.findViewById(R.id.recycler_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "v_view.findViewById(R.id.recycler_view)");
        // Each response looks the view up again and replaces any earlier adapter, so the latest
        // response always wins.
        RecyclerView recycler_view = fragment.recyclerView = (RecyclerView) findViewById;
        recycler_view.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the response arrives.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(response, "response");
        StatisticAdapter adapter = new StatisticAdapter(context, response, link_detail);
        RecyclerView recycler_view2 = fragment.recyclerView;
        if (recycler_view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recycler_view");
                throw null;
            }

        recycler_view2.setAdapter(adapter);
        // An empty array still sets a new adapter, but it neither loads an ad nor marks one as
        // loaded.
        if(response.length() > 0){

            if(!fragment.adLoaded){
                View v_view3 = fragment.rootView;
                if(v_view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("v_view");
                    throw null;
                }

                View findViewById3 = v_view3.findViewById(R.id.adView);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "v_view.findViewById(R.id.adView)");
                fragment.adView = (AdView) findViewById3;
                AdRequest adRequest = new AdRequest.Builder().build();
                BaseAdView adViewBase = fragment.adView;
                if (adViewBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdView");
                    throw null;
                }
                adViewBase.loadAd(adRequest);
            }
            // The flag is per fragment instance. For example, responses of 3 and then 5 items load
            // the ad once, while each new page instance loads its own.
            fragment.adLoaded = true;

        }
    }
}
