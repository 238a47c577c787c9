/*
 * Logs a warning when a Google Play services connection fails because the service is missing;
 * every other failure passes silently.
 */
package app.util;

import app.log.AppLog;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionFailureListener implements GoogleApiClient.OnConnectionFailedListener {
    public final FusedLocationUtils host;

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        FusedLocationUtils owner = this.host;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(connectionResult, "connectionResult");
        // Error code 1 is the Play services constant for a missing service, matching the log text.
        if (connectionResult.getErrorCode() == 1) {
            AppLog.w("Google play service missing");
        }
        FusedLocationUtils.LocationListener2 listener = owner.listener;
    }

    public ConnectionFailureListener(FusedLocationUtils host) {
        this.host = host;
    }
}
