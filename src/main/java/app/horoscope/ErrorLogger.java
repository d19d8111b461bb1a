/*
 * Volley error listener that only prints the failure's stack trace; it also holds a string helper.
 */
package app.horoscope;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import cat.x.com.lottoset2.menu.horos.HorosActivity;

import java.util.ArrayList;

public final class ErrorLogger implements Response.ErrorListener {
    @Override
    public void onErrorResponse(VolleyError error) {
        ArrayList<ArrayList<HoroscopeEntry>> horoscopeData = HorosActivity.horoscopeData;
        error.printStackTrace();
    }

    /**
     * Appends both strings to the given builder and returns its whole content, so the builder is
     * changed: "a" plus "b" and "c" gives "abc".
     */
    public static String concat(StringBuilder startElement, String endElement, String element) {
        startElement.append(endElement);
        startElement.append(element);

        return startElement.toString();
    }
}
