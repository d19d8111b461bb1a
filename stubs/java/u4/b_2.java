// Stand-in for Play services' ConnectionResult (not available here): a safe parcelable carrying only its statusCode.
package u4;

import android.os.Parcel;
import android.os.Parcelable;

public final class b_2 extends y4.a_2 {
    public static final Parcelable.Creator<b_2> CREATOR = new Parcelable.Creator<b_2>() {
        @Override
        public b_2 createFromParcel(Parcel parcel) {
            int end = y4.b_2.o(parcel);
            int statusCode = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((char) header == 1) {
                    statusCode = y4.b_2.k(parcel, header);
                } else {
                    y4.b_2.n(parcel, header);
                }
            }
            y4.b_2.h(parcel, end);
            return new b_2(statusCode);
        }

        @Override
        public b_2[] newArray(int size) {
            return new b_2[size];
        }
    };

    public final int statusCode;

    public b_2(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = t4.a_2.m(dest, 20293);
        // The real ConnectionResult writes versionCode as field 1 and statusCode as field 2; this
        // stub writes statusCode as field 1.
        t4.a_2.e(dest, 1, statusCode);
        t4.a_2.n(dest, header);
    }
}
