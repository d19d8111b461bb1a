// Stand-in for the Google Mobile Ads SDK internals (not available here): the ad service; every load succeeds.
package support.util;

import android.os.RemoteException;

import d4.e2_2;

public final class q60 {
    private int loadCount;

    /** Receives a load and reports the ad back at once. */
    public void O1(e2_2 request, i70 callback) throws RemoteException {
        loadCount++;
        callback.a();
    }

    public int getLoadCount() {
        return loadCount;
    }
}
