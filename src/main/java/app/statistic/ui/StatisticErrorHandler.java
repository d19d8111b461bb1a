/*
 * Handles a failed Volley request for the statistic list by printing the error's stack trace; the
 * screen is left as it is and nothing is retried.
 */
package app.statistic.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import cat.x.com.lottoset2.menu.nawtang_statistic.MainActivityStatistic;

public final class StatisticErrorHandler implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError responseError) {
        int i = MainActivityStatistic.DEFAULT_FLAG;
        responseError.printStackTrace();
    }
}
