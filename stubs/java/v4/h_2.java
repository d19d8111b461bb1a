// Stand-in for Play services' api.Result (not available here): a result that carries a Status.
package v4;

import com.google.android.gms.common.api.Status;

public interface h_2 {
    /** The status of this result (getStatus). */
    Status b();
}
