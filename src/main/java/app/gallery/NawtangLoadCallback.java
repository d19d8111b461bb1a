/*
 * One handler object serves two screens. onResponse stores a non-empty image array in
 * MainActivityNawtangAllToday's static classifyData and asks that activity to render it.
 * onErrorResponse prints the error and reveals HanoyResultActivity's content. Each method casts
 * the single activity field to a different type, so an instance must only be used in the role that
 * matches the activity it was given.
 */
package app.gallery;

import cat.x.com.lottoset2.menu.nawtang_all_today.MainActivityNawtangAllToday;
import cat.x.com.lottoset2.menu.other.hanoy.HanoyResultActivity;

import org.json.JSONArray;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Success handler for the Nawtang image data; its error handler serves the Hanoi result screen.
 */
public final class NawtangLoadCallback implements Response.Listener<JSONArray>, Response.ErrorListener {
    public final AppCompatActivity activity;

    public NawtangLoadCallback(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        HanoyResultActivity hanoyResultActivity = (HanoyResultActivity) this.activity;
        error.printStackTrace();
        hanoyResultActivity.showContent();
    }

    @Override
    public final void onResponse(JSONArray response) {
        MainActivityNawtangAllToday mainActivity = (MainActivityNawtangAllToday) this.activity;
        JSONArray jSONArray = (JSONArray) response;
        // An empty array leaves the previous classifyData in place and triggers no rendering.
        if (jSONArray.length() > 0) {
            MainActivityNawtangAllToday.classifyData = jSONArray;
            if (MainActivityNawtangAllToday.classifyData.length() > 0) {
                try {
                    // Exceptions from showData are printed rather than thrown out of the callback.
                    mainActivity.showData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
