/*
 * Handles a Volley JSON array response for HorosActivity; each element yields a day name, a
 * general text and three detail entries. Day names go into a new list for DayAdapter and into the
 * static HorosActivity.horoscopeNames. Each element's three entries go into the static
 * HorosActivity.horoscopeData at the same index. After the loop the recycler view is set up and,
 * once per activity instance, a banner ad is requested.
 */
package app.horoscope;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import cat.x.com.lottoset2.R;
import cat.x.com.lottoset2.menu.horos.HorosActivity;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import org.json.JSONArray;

public final class HoroscopeResponseListener implements Response.Listener<JSONArray> {
    public final HorosActivity activity;
    /**
     * Mutable holder for the text view that shows the general reading; its element is cast to
     * TextView on each response.
     */
    public final Ref.ObjectRef<View> textViewHolder;

    public HoroscopeResponseListener(Ref.ObjectRef<View> textViewHolder, HorosActivity horosActivity) {
        this.textViewHolder = textViewHolder;
        this.activity = horosActivity;
    }

    @Override
    public void onResponse(JSONArray response) {
        try {
            ArrayList<String> days = new ArrayList<String>();
            JSONArray array = (JSONArray) response;
            Intrinsics.checkNotNullParameter(this.textViewHolder, "$text_view_2");
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            // An empty array changes nothing: no adapter is set and no ad is requested.
            if (array.length() > 0) {
                int i = 0;
                while (i < array.length()) {
                    days.add(array.getJSONObject(i).getString("day"));
                    ((TextView) this.textViewHolder.element).setText(array.getJSONObject(i).getString("general"));
                    HorosActivity.horoscopeNames.add(array.getJSONObject(i).getString("day"));
                    // The titles are fixed strings; the work, finance and love values fill the
                    // three rows in that order for every day.
                    HoroscopeEntry horoscopeEntry = new HoroscopeEntry(
                            "\u0e01\u0e32\u0e23\u0e07\u0e32\u0e19",
                            array.getJSONObject(i).getString("work")
                    );
                    HoroscopeEntry horoscopeEntry1 = new HoroscopeEntry(
                            "\u0e01\u0e32\u0e23\u0e40\u0e07\u0e34\u0e19",
                            array.getJSONObject(i).getString("finance")
                    );
                    HoroscopeEntry horoscopeEntry2 = new HoroscopeEntry(
                            "\u0e04\u0e27\u0e32\u0e21\u0e23\u0e31\u0e01",
                            array.getJSONObject(i).getString("love")
                    );
                    ArrayList<HoroscopeEntry> entries = new ArrayList<HoroscopeEntry>();
                    entries.add(horoscopeEntry);
                    entries.add(horoscopeEntry1);
                    entries.add(horoscopeEntry2);
                    // Appended to static lists that nothing here clears, so a second response adds
                    // after the first. A getString failure partway leaves the earlier elements
                    // added and can leave horoscopeNames one longer than horoscopeData.
                    HorosActivity.horoscopeData.add(entries);
                    i++;
                }
                RecyclerView recyclerView = (RecyclerView) this.activity.findViewById(R.id.recycler_view);
                DayAdapter dayAdapter = new DayAdapter(this.activity, days);
                // Throws NullPointerException if the layout has no recycler_view.
                Intrinsics.checkNotNull(recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false));
                recyclerView.setAdapter(dayAdapter);

                if (array.length() > 0) {
                    // adLoaded makes the ad request happen at most once per activity; the flag is
                    // set after the request, so later responses skip it.
                    if (!this.activity.adLoaded) {
                        View found = this.activity.findViewById(R.id.adView);
                        Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.adView)");
                        com.google.android.gms.ads.AdView adView = (com.google.android.gms.ads.AdView) found;
                        this.activity.adView = adView;
                        AdRequest.Builder builder = new AdRequest.Builder();
                        AdRequest adRequest = builder.build();
                        BaseAdView adViewBase = this.activity.adView;
                        if (adViewBase != null) {
                            adViewBase.loadAd(adRequest);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdView");
                            throw null;
                        }
                    }
                    this.activity.adLoaded = true;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked JSON errors included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
