package laos;

import cat.x.com.lottoset2.menu.other.laos.LaosActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Load failure of the Laos screen: prints it and ends the loading state.
 */
public final class ErrorCallback implements Response.ErrorListener {
    public final LaosActivity activity;

    public ErrorCallback(LaosActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        // Without this the loading state would stay up after a failure.
        activity.finishLoading();
    }
}
