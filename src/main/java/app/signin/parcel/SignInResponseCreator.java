package app.signin.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class SignInResponseCreator implements Parcelable.Creator {
  public SignInResponseCreator() {
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = y4.b_2.o(parcel);
    int versionCode = 0;
    int resultCode = 0;
    Intent resultIntent = null;

    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch ((char) header) {
        case '\u0001':
          versionCode = y4.b_2.k(parcel, header);
          break;
        case '\u0002':
          resultCode = y4.b_2.k(parcel, header);
          break;
        case '\u0003':
          resultIntent = y4.b_2.c(parcel, header, Intent.CREATOR);
          break;
        default:
          y4.b_2.n(parcel, header);
          break;
      }
    }

    y4.b_2.h(parcel, end);
    return new SignInResponse(versionCode, resultCode, resultIntent);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SignInResponse[size];
  }
}
