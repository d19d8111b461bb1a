package app.signin.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import x4.a0_2;

public final class ConnectionResultResponseCreator implements Parcelable.Creator {
  public ConnectionResultResponseCreator() {
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = y4.b_2.o(parcel);
    int statusCode = 0;
    a0_2 connectionResult = null;

    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch ((char) header) {
        case '\u0001':
          statusCode = y4.b_2.k(parcel, header);
          break;
        case '\u0002':
          connectionResult = y4.b_2.c(parcel, header, a0_2.CREATOR);
          break;
        default:
          y4.b_2.n(parcel, header);
          break;
      }
    }

    y4.b_2.h(parcel, end);
    return new ConnectionResultResponse(statusCode, connectionResult);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ConnectionResultResponse[size];
  }
}
