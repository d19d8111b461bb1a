/*
 * Closes SetInterActivity when the view it is attached to is clicked, after checking that the
 * captured activity is not null.
 */
package app.setinter.view;

import android.app.Activity;
import android.view.View;

import cat.x.com.lottoset2.menu.other.setinter.SetInterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FinishClickListener
  implements View.OnClickListener {

  public final SetInterActivity activity;

  public FinishClickListener(SetInterActivity aActivity) {
    super();
    activity = aActivity;
  }

  @Override
  public final void onClick(View view) {
    Activity activity = this.activity;
    int state = SetInterActivity.NO_STATE;
    Intrinsics.checkNotNullParameter(activity, "this$0");
    activity.finish();
  }

}
