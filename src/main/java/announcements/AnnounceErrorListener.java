/*
 * Volley error listener that only prints the failure's stack trace; nothing on screen changes.
 */
package announcements;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class AnnounceErrorListener implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
