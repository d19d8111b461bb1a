/*
 * Handles a failed Volley request by printing the error's stack trace; the user sees nothing and
 * the request is not retried.
 */
package app.handlers;

import cat.x.com.lottoset2.MainActivity;

import org.json.JSONArray;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ErrorLogger implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError value) {
        JSONArray v = MainActivity.announcements;
        value.printStackTrace();
    }
}
