// Stand-in for Play services' AbstractSafeParcelable (not available here).
package y4;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
