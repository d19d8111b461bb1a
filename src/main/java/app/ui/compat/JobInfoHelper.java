/*
 * Forwards a network requirement to a job builder, a call that needs API 28.
 */
package app.ui.compat;

import android.app.job.JobInfo;
import android.net.NetworkRequest;

public final class JobInfoHelper
{
    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest)
    {
        builder.setRequiredNetwork(networkRequest);
    }
}
