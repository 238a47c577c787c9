/*
 * Handles the result of a location-permission request for a BlufiSmokeConfigurator session. Kind 0
 * gets the granted flag and either checks the location service or reports no permission. Any other
 * kind gets an error, logs its message and also reports no permission.
 */
package app.blufi;


import io.reactivex.functions.Consumer;
public final class PermissionResultHandler implements Consumer {
    public final int kind;
    public final app.blufi.BlufiSmokeConfigurator session;
    @Override public final void accept(Object p1) {
        switch (kind) {
        case 0: {
            app.blufi.BlufiSmokeConfigurator configurator = session;
            Boolean granted = (Boolean) p1;
            if (granted) {
                configurator.checkLocationService();
            } else {
                configurator.onNoLocationPermission();
            }
            break;
        }
        default: {
            app.blufi.BlufiSmokeConfigurator configurator = session;
            Throwable throwable = (Throwable) p1;
            app.log.AppLog.w("requestPermission ACCESS_COARSE_LOCATION error: " + throwable.getMessage());
            configurator.onNoLocationPermission();
            break;
        }
        }
    }
    public PermissionResultHandler(app.blufi.BlufiSmokeConfigurator session, int kind) {
        this.kind = kind;
        this.session = session;
    }
}
