// Stand-in for Play services' ResolveAccountResponse (not available here): a safe parcelable carrying only its versionCode.
package x4;

import android.os.Parcel;
import android.os.Parcelable;

public final class c0_2 extends y4.a_2 {
    public static final Parcelable.Creator<c0_2> CREATOR = new Parcelable.Creator<c0_2>() {
        @Override
        public c0_2 createFromParcel(Parcel parcel) {
            // Only versionCode is kept, and other fields are skipped on read. The real
            // ResolveAccountResponse also carries a ConnectionResult.
            int end = y4.b_2.o(parcel);
            int versionCode = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((char) header == 1) {
                    versionCode = y4.b_2.k(parcel, header);
                } else {
                    y4.b_2.n(parcel, header);
                }
            }
            y4.b_2.h(parcel, end);
            return new c0_2(versionCode);
        }

        @Override
        public c0_2[] newArray(int size) {
            return new c0_2[size];
        }
    };

    public final int versionCode;

    public c0_2(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = t4.a_2.m(dest, 20293);
        t4.a_2.e(dest, 1, versionCode);
        t4.a_2.n(dest, header);
    }
}
