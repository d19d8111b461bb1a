/*
 * Click listener that closes one of two activities. The constructor stores the activity and a type
 * selector. onClick casts the activity to the class that the type selects, then calls finish on
 * it.
 */
package menu.stat;

import android.app.Activity;
import android.view.View;

import cat.x.com.lottoset2.menu.nawtang_new.A02_Stat_MainActivityNewNawtangMain;
import cat.x.com.lottoset2.menu.other.hanoy_vip.GarriNoActivity;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClickFinishListener implements View.OnClickListener {
    public final int type;
    public final AppCompatActivity target;

    public ClickFinishListener(AppCompatActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Type 0 expects an A02_Stat_MainActivityNewNawtangMain and any other type a
                // GarriNoActivity; a mismatch throws ClassCastException.
                Activity activity = (A02_Stat_MainActivityNewNawtangMain)this.target;
                String link5Day = A02_Stat_MainActivityNewNawtangMain.link5Day;
                // A null target fails here with a NullPointerException, so finish is never called
                // on null.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            default:
                // Every type other than 0 takes this branch, including negative values.
                activity = (GarriNoActivity)this.target;
                int nostate = GarriNoActivity.NO_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
        }

    }
}
