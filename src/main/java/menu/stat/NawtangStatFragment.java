/*
 * Fragment page that fetches one ranking list as a JSON array and hands it to RankLoadCallback for
 * display. StatPagerAdapter sets linkType when it creates the page. Type 0 picks the 5-day pair of
 * URLs and type 1 the 10-day pair, both read from static fields of
 * A02_Stat_MainActivityNewNawtangMain, so that activity must set them before the page's view is
 * created. onViewCreated stores the root view and creates the queue that loadRankData uses, and
 * onDestroyView stops that queue. The callbacks read rootView and write recyclerView, adView and
 * adLoaded on this fragment.
 */
package menu.stat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cat.x.com.lottoset2.R;
import cat.x.com.lottoset2.menu.nawtang_new.A02_Stat_MainActivityNewNawtangMain;

import com.google.android.gms.ads.AdView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import kotlin.jvm.internal.Intrinsics;

public final class NawtangStatFragment extends Fragment {
    public static final int defaultFlag;
    /**
     * Only 0 and 1 trigger a load; any other value leaves the page without a request.
     */
    public int linkType;

    public boolean adLoaded;
    public AdView adView;
    public RecyclerView recyclerView;
    public View rootView;
    public RequestQueue requestQueue;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Must be set before any request is queued, because the success callback looks up its
        // views from this root.
        rootView = view;
        // A fresh queue is created for each view, so a recreated view never reuses a queue stopped
        // in onDestroyView.
        requestQueue = Volley.newRequestQueue(this.getContext());
        int linkType = this.linkType;
        if(linkType == 0) {
            String string = A02_Stat_MainActivityNewNawtangMain.link5Day;
            // A null static link throws UninitializedPropertyAccessException naming the property;
            // the following throw is never reached.
            if (string == null) {
                Intrinsics.throwUninitializedPropertyAccessException("link_5_day");
                throw null;
            }
            String str = A02_Stat_MainActivityNewNawtangMain.linkDetail5Day;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("link_detail_5_day");
                throw null;
            }
            loadRankData(string, str);
        } else if(linkType == 1) {
            String string = A02_Stat_MainActivityNewNawtangMain.link10Day;
            if (string == null) {
                Intrinsics.throwUninitializedPropertyAccessException("link_10_day");
                throw null;
            }
            String str = A02_Stat_MainActivityNewNawtangMain.linkDetail10Day;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("link_detail_10_day");
                throw null;
            }
            loadRankData(string, str);
        }

    }
    public final void loadRankData(final String link, final String linkDetail){

        // The view's one request queue sends it; the detail link travels with the success
        // callback.
        requestQueue.add(new JsonArrayRequest(link, new RankLoadCallback(this, linkDetail), new ErrorCallback(0, this)));

    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Not attached here; the returned view is added to the container by the fragment
        // machinery.
        View inflate = layoutInflater.inflate(R.layout.fragment_new_nawtang, viewGroup, false);
        return inflate;
    }

    /**
     * Stops the dispatcher threads of the one queue that this page's loads share.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        requestQueue.stop();
    }

    static {
        defaultFlag = 0;
    }
}
