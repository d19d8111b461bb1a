/*
 * Opens the detail screen for one statistic row when its container is tapped, passing the row's
 * predictor id and name to StatisticAdapter.openDetail.
 */
package app.statistic.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class OpenDetailClickListener implements View.OnClickListener {
    public final StatisticAdapter adapter;
    /**
     * The shared Ref holders are read at click time rather than at construction, so values written
     * into them after the listener is made are the ones sent.
     */
    public final Ref.ObjectRef pid;
    public final Ref.ObjectRef pname;

    public OpenDetailClickListener(StatisticAdapter statisticAdapter, Ref.ObjectRef pid, Ref.ObjectRef pname) {
        this.adapter = statisticAdapter;
        this.pid = pid;
        this.pname = pname;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StatisticAdapter statisticAdapter = this.adapter;
        Ref.ObjectRef pidRef = this.pid;
        Ref.ObjectRef pnameRef = this.pname;
        Intrinsics.checkNotNullParameter(statisticAdapter, "this$0");
        Intrinsics.checkNotNullParameter(pidRef, "$pid");
        Intrinsics.checkNotNullParameter(pnameRef, "$pname");
        statisticAdapter.openDetail((String) pidRef.element, (String) pnameRef.element);
    }
}
