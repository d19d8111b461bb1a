/*
 * A Parcelable token result that carries its scope list. b reports Status.n when an access token
 * is present and Status.o when it is null. writeToParcel writes the scopes as field 1 and the
 * token as field 2.
 */
package app.signin.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public final class ScopeTokenResponse extends y4.a_2
   implements v4.h_2 {
  public static final Parcelable.Creator<ScopeTokenResponse> CREATOR = new ScopeTokenResponseCreator();

  public final List<String> scopes;
  public final String accessToken;

  /**
   * The constructor takes the token first, although the parcel writes the scopes first.
   */
  public ScopeTokenResponse(String token, ArrayList<String> scopes) {
    this.scopes = scopes;
    this.accessToken = token;
  }

  @Override
  public final Status b() {
    if (this.accessToken != null) {
      return Status.n;
    } else {
      return Status.o;
    }
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int header = t4.a_2.m(dest, 20293);
    t4.a_2.j(dest, 1, this.scopes);
    t4.a_2.h(dest, 2, this.accessToken);
    t4.a_2.n(dest, header);
  }
}
