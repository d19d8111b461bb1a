/*
 * Ends the update screen when the view carrying this listener is clicked, by calling finish() on
 * the MainActivityUpdateNawtang given at construction.
 */
package app.statistic.ui;

import android.app.Activity;
import android.view.View;

import cat.x.com.lottoset2.menu.nawtang_statistic.MainActivityUpdateNawtang;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateFinishClickListener implements View.OnClickListener {
    public final MainActivityUpdateNawtang activity;

    public UpdateFinishClickListener(MainActivityUpdateNawtang mainActivityUpdateNawtang) {
        this.activity = mainActivityUpdateNawtang;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity mainActivityUpdateNawtang = this.activity;
        int i = MainActivityUpdateNawtang.DEFAULT_FLAG;
        // A null activity throws here, before finish() is called.
        Intrinsics.checkNotNullParameter(mainActivityUpdateNawtang, "this$0");
        mainActivityUpdateNawtang.finish();
    }
}
