/*
 * Handles a failed Volley request for SetInterActivity by printing the error's stack trace and
 * then calling finishLoading on the activity.
 */
package app.setinter.view;

import cat.x.com.lottoset2.menu.other.setinter.SetInterActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorCallback
  implements Response.ErrorListener {

  public final SetInterActivity activity;

  public ErrorCallback(SetInterActivity aActivity) {
    super();
    activity = aActivity;
  }

  @Override
  public final void onErrorResponse(VolleyError error) {
    SetInterActivity activity = this.activity;
    int state = SetInterActivity.NO_STATE;
    // Throws before doing any work if the captured activity is null.
    Intrinsics.checkNotNullParameter(activity, "this$0");
    error.printStackTrace();
    activity.finishLoading();
  }

}
