package tracing;

import android.os.Build;
import android.os.Trace;

/**
 * Whether system tracing is on, so callers open trace sections only then.
 */
public final class Tracing {
    private Tracing() {
    }

    /**
     * Cheap to call before each section; when false, skip building section names.
     */
    public static boolean isEnabled() {
        // Trace.isEnabled exists from API 29; earlier systems report tracing off.
        return Build.VERSION.SDK_INT >= 29 && Trace.isEnabled();
    }
}
