/*
 * Click listener that finishes the activity it was built with.
 */
package menu.stat;

import android.app.Activity;
import android.view.View;

import cat.x.com.lottoset2.menu.nawtang_new.A01_Menu_MainActivityNewNawtang;

import kotlin.jvm.internal.Intrinsics;

public final class FinishActivityListener implements View.OnClickListener {
    public final A01_Menu_MainActivityNewNawtang activity;

    public FinishActivityListener(A01_Menu_MainActivityNewNawtang activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        int i = A01_Menu_MainActivityNewNawtang.defaultCode;
        // A null activity throws NullPointerException here instead of reaching finish.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
