package app.setinter.view;

import cat.x.com.lottoset2.menu.other.setinter.SetInterActivity;

import t2.p_2;
import t2.t_2;

/**
 * Load-failure callback for the activity's item request.
 */
public final class ErrorCallback
  implements p_2.a_2 {

  public final SetInterActivity activity;

  public ErrorCallback(SetInterActivity aActivity) {
    super();
    activity = aActivity;
  }

  @Override
  public final void a(t_2 error) {
    SetInterActivity activity = this.activity;
    int state = SetInterActivity.NO_STATE;
    y6.d_2.e(activity, "this$0");
    error.printStackTrace();
    // Ends the loading state even on failure so the screen does not stay busy.
    activity.finishLoading();
  }

}
