package app.signin.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import x4.c0_2;

public final class AccountResponseCreator implements Parcelable.Creator {
  public AccountResponseCreator() {
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = y4.b_2.o(parcel);
    int versionCode = 0;
    u4.b_2 account = null;
    c0_2 connectionResult = null;

    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch ((char) header) {
        case '\u0001':
          versionCode = y4.b_2.k(parcel, header);
          break;
        case '\u0002':
          account = y4.b_2.c(parcel, header, u4.b_2.CREATOR);
          break;
        case '\u0003':
          connectionResult = y4.b_2.c(parcel, header, c0_2.CREATOR);
          break;
        default:
          y4.b_2.n(parcel, header);
          break;
      }
    }

    y4.b_2.h(parcel, end);
    return new AccountResponse(versionCode, account, connectionResult);
  }

  @Override
  public final Object[] newArray(int size) {
    return new AccountResponse[size];
  }
}
