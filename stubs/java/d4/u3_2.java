// Stand-in for the Google Mobile Ads SDK internals (not available here): builds the request parcel.
package d4;

import android.content.Context;

public final class u3_2 {
    private u3_2() {
    }

    /** The stand-in parcel is the request's settings themselves. */
    public static e2_2 a(Context context, e2_2 info) {
        return info;
    }
}
