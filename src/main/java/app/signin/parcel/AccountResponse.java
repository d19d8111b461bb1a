/*
 * A Parcelable result pairing a version code with an account and a connection result.
 * writeToParcel writes them as fields 1, 2 and 3, between the header value from t4.a_2.m and the
 * closing t4.a_2.n call.
 */
package app.signin.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import x4.c0_2;

public final class AccountResponse extends y4.a_2 {
  public static final Parcelable.Creator<AccountResponse> CREATOR = new AccountResponseCreator();

  public final int versionCode;
  public final c0_2 connectionResult;
  public final u4.b_2 account;

  public AccountResponse(int versionCode, u4.b_2 account, c0_2 connectionResult) {
    this.versionCode = versionCode;
    this.account = account;
    this.connectionResult = connectionResult;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int header = t4.a_2.m(dest, 20293);
    t4.a_2.e(dest, 1, this.versionCode);
    t4.a_2.g(dest, 2, this.account, flags);
    t4.a_2.g(dest, 3, this.connectionResult, flags);
    t4.a_2.n(dest, header);
  }
}
