/*
 * One Volley success listener with two roles, picked by mode. Mode 0 is the first step of a
 * two-request chain. It fills the activity's categoryNames from id/name pairs, then queues a
 * second JsonArrayRequest whose result goes to NawtangLoadCallback and whose errors go to
 * ErrorPrinter. Other modes install a vertical list with a ResultAdapter over the whole array, and
 * init ads only when the array has entries.
 */
package app.gallery;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.results.ResultAdapter;

import cat.x.com.lottoset2.menu.nawtang_all_today.MainActivityNawtangAllToday;
import cat.x.com.lottoset2.menu.other.thaigov.THGovMainActivity;

import org.json.JSONArray;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

/**
 * Handles a JSON array response. Mode 0 stores the Nawtang categories and then requests
 * the classified images; any other mode fills the Thai government result list.
 */
public final class ThGovResponseListener implements Response.Listener<JSONArray> {
    public final int mode;
    public final AppCompatActivity activity;

    /**
     * activity must be a MainActivityNawtangAllToday for mode 0 and a THGovMainActivity otherwise,
     * because onResponse casts to that type.
     */
    public ThGovResponseListener(AppCompatActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onResponse(JSONArray response) {
        try {
            switch (mode) {
                case 0: {
                    MainActivityNawtangAllToday nawtangActivity = (MainActivityNawtangAllToday) this.activity;
                    JSONArray jSONArray = (JSONArray) response;
                    // An empty category array ends the chain here: the image request is never
                    // sent.
                    if (jSONArray.length() > 0) {
                        for (int i = 0; i < jSONArray.length(); i++) {
                            int id = jSONArray.getJSONObject(i).getInt("id");
                            String name = jSONArray.getJSONObject(i).getString("name");
                            // A missing "id" or "name" throws JSONException, rethrown unchecked by
                            // sneakyThrow. Earlier entries stay stored and no image request is
                            // sent.
                            nawtangActivity.categoryNames.put(id, name);
                        }
                        // Queued only after the loop, so every category name is stored before the
                        // image response can arrive.
                        nawtangActivity.requestQueue
                                .add(new JsonArrayRequest("https://backend.example/get_img_store_classify",
                                        new NawtangLoadCallback(nawtangActivity), new ErrorPrinter()));
                    }
                    return;
                }
                default: {
                    THGovMainActivity thGovMainActivity = (THGovMainActivity) this.activity;
                    JSONArray jSONArray = (JSONArray) response;
                    try {
                        // The adapter is installed even for an empty array, which gives an empty
                        // list; only the ads depend on a non-empty result.
                        thGovMainActivity.recyclerView.setLayoutManager(new LinearLayoutManager(thGovMainActivity));
                        ((THGovMainActivity) this.activity).recyclerView.setAdapter(new ResultAdapter((THGovMainActivity) this.activity, jSONArray));
                        if (jSONArray.length() > 0) {
                            thGovMainActivity.initAds();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Sits outside the inner try, so the content is revealed even when building
                    // the list threw.
                    thGovMainActivity.showContent();
                    return;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions from the JSON calls without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
