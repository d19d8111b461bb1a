/*
 * A Parcelable sign-in result holding a version code, a result code and an optional result Intent,
 * written as fields 1 to 3. b maps result code 0 to Status.n and any other code to Status.o.
 */
package app.signin.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class SignInResponse extends y4.a_2
   implements v4.h_2 {
  public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();

  public final int versionCode;
  public int resultCode;
  public Intent resultIntent;

  public SignInResponse() {
    // Defaults to version 2, result code 0 and no intent, so calling b on a fresh instance returns
    // Status.n.
    this(2, 0, null);
  }

  public SignInResponse(int versionCode, int resultCode, Intent resultIntent) {
    this.versionCode = versionCode;
    this.resultCode = resultCode;
    this.resultIntent = resultIntent;
  }

  @Override
  public final Status b() {
    if (resultCode == 0) {
      return Status.n;
    } else {
      return Status.o;
    }
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int header = t4.a_2.m(dest, 20293);
    t4.a_2.e(dest, 1, this.versionCode);
    t4.a_2.e(dest, 2, this.resultCode);
    t4.a_2.g(dest, 3, this.resultIntent, flags);
    t4.a_2.n(dest, header);
  }
}
