// Stand-in for the Google Mobile Ads SDK internals (not available here): the SDK's exception reporter.
package support.util;

import android.content.Context;
import android.util.Log;

public final class u40 {
    private static final u40 INSTANCE = new u40();

    private u40() {
    }

    public static u40 c(Context context) {
        return INSTANCE;
    }

    /** Logs the exception under the given label. */
    public void b(String label, Throwable throwable) {
        Log.e("Ads", label, throwable);
    }
}
