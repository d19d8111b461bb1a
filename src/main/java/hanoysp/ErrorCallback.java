package hanoysp;

import cat.x.com.lottoset2.menu.other.hanoy_sp.HanoySPActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Load failure of the Hanoi special screen: prints it and ends the loading state.
 */
public final class ErrorCallback implements Response.ErrorListener {
    public final HanoySPActivity activity;

    public ErrorCallback(HanoySPActivity activity) {
        this.activity = activity;
    }

    /**
     * Takes every Volley failure; the list keeps whatever adapter it already had.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        // Without this the loading state would stay up after a failure.
        activity.finishLoading();
    }
}
