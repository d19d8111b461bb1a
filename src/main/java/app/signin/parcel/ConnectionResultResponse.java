/*
 * A Parcelable pairing a status code with a connection result. writeToParcel writes them as fields
 * 1 and 2, the same numbers that ConnectionResultResponseCreator switches on when reading; the
 * creator skips any other number.
 */
package app.signin.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import x4.a0_2;

public final class ConnectionResultResponse extends y4.a_2 {
  public static final Parcelable.Creator<ConnectionResultResponse> CREATOR = new ConnectionResultResponseCreator();

  public final int statusCode;
  public final a0_2 connectionResult;

  public ConnectionResultResponse(int statusCode, a0_2 connectionResult) {
    this.statusCode = statusCode;
    this.connectionResult = connectionResult;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int header = t4.a_2.m(dest, 20293);
    t4.a_2.e(dest, 1, this.statusCode);
    t4.a_2.g(dest, 2, this.connectionResult, flags);
    t4.a_2.n(dest, header);
  }
}
