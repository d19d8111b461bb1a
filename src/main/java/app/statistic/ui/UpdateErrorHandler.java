/*
 * Prints the stack trace of a failed Volley request for the update screen, and offers two
 * string-joining helpers.
 */
package app.statistic.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import cat.x.com.lottoset2.menu.nawtang_statistic.MainActivityUpdateNawtang;

public final class UpdateErrorHandler implements Response.ErrorListener {
    /**
     * Uses Java string concatenation, so a null part appears as the text null: concat("a", null)
     * gives "anull".
     */
    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Appends the five parts in order and returns the builder itself, so a caller can keep
     * appending before calling toString().
     */
    public static StringBuilder concatBuilder(String part1, String part2, String part3, String part4, String part5) {
        return new StringBuilder().append(part1).append(part2).append(part3).append(part4).append(part5);
    }

    @Override
    public void onErrorResponse(VolleyError responseError) {
        int i = MainActivityUpdateNawtang.DEFAULT_FLAG;
        responseError.printStackTrace();
    }
}
