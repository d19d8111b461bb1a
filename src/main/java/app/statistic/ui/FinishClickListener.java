/*
 * Ends the statistic screen: a click on any view carrying this listener calls finish() on the
 * MainActivityStatistic given at construction.
 */
package app.statistic.ui;

import android.app.Activity;
import android.view.View;

import cat.x.com.lottoset2.menu.nawtang_statistic.MainActivityStatistic;

import kotlin.jvm.internal.Intrinsics;

public final class FinishClickListener implements View.OnClickListener {
    public final MainActivityStatistic activity;

    public FinishClickListener(MainActivityStatistic mainActivityStatistic) {
        this.activity = mainActivityStatistic;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity mainActivityStatistic = this.activity;
        int i = MainActivityStatistic.DEFAULT_FLAG;
        // A null activity throws here, before finish() is reached.
        Intrinsics.checkNotNullParameter(mainActivityStatistic, "this$0");
        mainActivityStatistic.finish();
    }
}
