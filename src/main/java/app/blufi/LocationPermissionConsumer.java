/*
 * Consumes the result of a location-permission request for BlufiConfigManager: kind 0 handles the
 * Boolean outcome and any other kind handles a Throwable error.
 */
package app.blufi;

import app.log.AppLog;
import io.reactivex.functions.Consumer;

public final class LocationPermissionConsumer implements Consumer {

    public final int kind;
    public final BlufiConfigManager owner;

    public LocationPermissionConsumer(BlufiConfigManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(@androidx.annotation.NonNull Object o) {
        switch (kind) {
            case 0:
                Boolean granted = (Boolean) o;
                // A grant moves on to checking the location service, while a denial and the error
                // path both end in onLocationPermissionDenied.
                if (granted) {
                    owner.checkLocationService();
                } else {
                    // 拒绝定位授权
                    owner.onLocationPermissionDenied();
                }
                break;
            default:
                Throwable t = (Throwable) o;
                // Only the error's message is logged before the permission is treated as missing.
                AppLog.w("requestPermission ACCESS_COARSE_LOCATION error: " + t.getMessage());
                owner.onLocationPermissionDenied();
                break;
        }
    }
}
