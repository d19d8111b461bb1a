// Stand-in for an obfuscated Google Mobile Ads SDK internal (not available here): the SDK's logger.
package support.util;

import android.util.Log;

public final class y90 {
    private static final String TAG = "Ads";

    private y90() {
    }

    /** Logs an error. */
    public static void e(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    /** Logs a warning. */
    public static void i(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }
}
