/*
 * Volley error listener that only prints the failure's stack trace, so a failed request changes
 * nothing on screen.
 */
package app.gallery;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorPrinter implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
