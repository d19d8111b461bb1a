/*
 * Starts the update screen for the predictor shown on the detail screen. On click it copies the
 * activity's pid and pname into an Intent for MainActivityUpdateNawtang and starts it.
 */
package app.statistic.ui;

import android.content.Intent;
import android.view.View;

import cat.x.com.lottoset2.menu.nawtang_statistic.MainActivityStatisticDetail;
import cat.x.com.lottoset2.menu.nawtang_statistic.MainActivityUpdateNawtang;

import kotlin.jvm.internal.Intrinsics;

public final class OpenUpdateClickListener implements View.OnClickListener {
    public final MainActivityStatisticDetail activity;

    public OpenUpdateClickListener(MainActivityStatisticDetail mainActivityStatisticDetail) {
        this.activity = mainActivityStatisticDetail;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivityStatisticDetail mainActivityStatisticDetail = this.activity;
        int i = MainActivityStatisticDetail.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(mainActivityStatisticDetail, "this$0");
        Intent intent = new Intent(mainActivityStatisticDetail, MainActivityUpdateNawtang.class);
        // pid and pname must both be set on the activity before the click. If either is null,
        // UninitializedPropertyAccessException is thrown and nothing starts; pid is checked first.
        String pid = mainActivityStatisticDetail.pid;
        if (pid != null) {
            intent.putExtra("pid", pid);
            String pname = mainActivityStatisticDetail.pname;
            if (pname != null) {
                intent.putExtra("pname", pname);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(268435456);
                mainActivityStatisticDetail.startActivity(intent);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("pname");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pid");
        throw null;
    }
}
