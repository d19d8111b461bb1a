/*
 * Sends a tap on a row's hot message to StatisticAdapter.openDetail with the row's predictor id
 * and name, opening the same screen the container tap opens.
 */
package app.statistic.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class OpenHotMsgClickListener implements View.OnClickListener {
    public final StatisticAdapter adapter;
    public final Ref.ObjectRef pid;
    public final Ref.ObjectRef pname;

    public OpenHotMsgClickListener(StatisticAdapter statisticAdapter, Ref.ObjectRef pid, Ref.ObjectRef pname) {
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
        // The elements are cast to String. The adapter starts them as empty strings, so a row
        // whose fields failed to parse still opens the detail with an empty id and name.
        statisticAdapter.openDetail((String) pidRef.element, (String) pnameRef.element);
    }
}
