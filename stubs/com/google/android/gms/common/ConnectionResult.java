// Stand-in for GMS base com.google.android.gms.common.ConnectionResult: result codes of the Play services check.
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    private ConnectionResult() {
    }
}
