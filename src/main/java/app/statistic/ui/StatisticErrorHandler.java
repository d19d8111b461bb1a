package app.statistic.ui;

import app.network.RequestHelper;
import app.network.ResponseError;

import cat.x.com.lottoset2.menu.nawtang_statistic.MainActivityStatistic;

/**
 * Error handler for the statistic request; it only prints the error, so the screen keeps showing
 * its loading state.
 */
public final class StatisticErrorHandler implements RequestHelper.ErrorHandler {
    @Override // app.network.RequestHelper.ErrorHandler
    public final void onError(ResponseError responseError) {
        int i = MainActivityStatistic.DEFAULT_FLAG;
        responseError.printStackTrace();
    }
}
