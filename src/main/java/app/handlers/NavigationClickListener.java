/*
 * Routes a click by the type code given at construction: 0 asks MainActivity2 to refresh, 1 closes
 * the statistic detail screen, and any other value closes the Malay screen.
 */
package app.handlers;

import android.view.View;

import cat.x.com.lottoset2.MainActivity2;
import cat.x.com.lottoset2.menu.nawtang_statistic.MainActivityStatisticDetail;
import cat.x.com.lottoset2.menu.other.malay.MalayActivity;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Must be an instance of the activity class the type selects; a mismatch raises
     * ClassCastException at click time, not at construction.
     */
    public final AppCompatActivity owner;

    @Override
    public final void onClick(View value) {
        // The default label is listed first but still matches only values other than 0 and 1,
        // because case order does not affect which branch runs.
        switch (type) {
            default: {
                var self = (MalayActivity) owner;
                int flags = MalayActivity.NO_STATE;
                Intrinsics.checkNotNullParameter(self, "this$0");
                self.finish();
                break;
            }
            case 1: {
                var self = (MainActivityStatisticDetail) owner;
                int flags = MainActivityStatisticDetail.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(self, "this$0");
                self.finish();
                break;
            }
            case 0: {
                var self = (MainActivity2) owner;
                int flags = MainActivity2.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(self, "this$0");
                self.requestRefresh();
                break;
            }
        }
    }

    public NavigationClickListener(AppCompatActivity owner, int type) {
        this.type = type;
        this.owner = owner;
    }
}
