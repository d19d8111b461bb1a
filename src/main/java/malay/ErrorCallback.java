package malay;

import cat.x.com.lottoset2.menu.other.malay.MalayActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Load failure of the Malay screen: prints it and ends the loading state.
 */
public final class ErrorCallback implements Response.ErrorListener {
    public final MalayActivity activity;

    public ErrorCallback(MalayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        // Without this the loading state would stay up after a failure.
        activity.finishLoading();
    }
}
