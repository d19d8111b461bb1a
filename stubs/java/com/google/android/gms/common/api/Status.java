// Stand-in for Play services' api.Status (not available here): a status code.
package com.google.android.gms.common.api;

public final class Status {
    /** RESULT_SUCCESS. */
    public static final Status n = new Status(0);
    /** RESULT_CANCELED. */
    public static final Status o = new Status(16);

    public final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }
}
