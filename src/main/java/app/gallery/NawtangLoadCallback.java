package app.gallery;

import cat.x.com.lottoset2.menu.nawtang_all_today.MainActivityNawtangAllToday;
import cat.x.com.lottoset2.menu.other.hanoy.HanoyResultActivity;

import org.json.JSONArray;

import t2.p_2;
import t2.t_2;

/**
 * Success handler for the Nawtang image data; its error handler serves the Hanoi result screen.
 */
public final class NawtangLoadCallback implements p_2.b_2, p_2.a_2 {
    public final f.g_2 activity;

    public NawtangLoadCallback(f.g_2 activity) {
        this.activity = activity;
    }

    @Override
    public final void a(t_2 error) {
        HanoyResultActivity hanoyResultActivity = (HanoyResultActivity) this.activity;
        error.printStackTrace();
        hanoyResultActivity.showContent();
    }

    /**
     * The activity passed in must be a MainActivityNawtangAllToday for this handler.
     */
    @Override
    public final void b(Object response) {
        MainActivityNawtangAllToday mainActivity = (MainActivityNawtangAllToday) this.activity;
        JSONArray jSONArray = (JSONArray) response;
        // An empty array leaves the static classifyData as it was and does not call showData. A
        // non-empty one replaces it for every instance.
        if (jSONArray.length() > 0) {
            MainActivityNawtangAllToday.classifyData = jSONArray;
            if (MainActivityNawtangAllToday.classifyData.length() > 0) {
                // Errors from showData are printed and swallowed.
                try {
                    mainActivity.showData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
