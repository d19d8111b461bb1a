package app.signin.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ScopeTokenResponseCreator implements Parcelable.Creator {
  public ScopeTokenResponseCreator() {
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = y4.b_2.o(parcel);
    ArrayList<String> scopes = null;
    String accessToken = null;

    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch ((char) header) {
        case '\u0001':
          scopes = y4.b_2.createStringList(parcel, header);
          break;
        case '\u0002':
          accessToken = y4.b_2.createString(parcel, header);
          break;
        default:
          y4.b_2.n(parcel, header);
          break;
      }
    }

    y4.b_2.h(parcel, end);
    return new ScopeTokenResponse(accessToken, scopes);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ScopeTokenResponse[size];
  }
}
