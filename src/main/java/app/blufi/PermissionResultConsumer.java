/*
 * Consumes a location-permission request for a BlufiConfigurator: kind 0 receives the Boolean
 * grant result, and any other kind receives the request's Throwable. A grant goes on to
 * checkLocationService, while a denial or an error both go to onLocationPermissionDenied.
 */
package app.blufi;

import app.log.AppLog;

import io.reactivex.functions.Consumer;

public final class PermissionResultConsumer implements Consumer {
    public final BlufiConfigurator owner;
    public final int kind;

    public PermissionResultConsumer(BlufiConfigurator owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                BlufiConfigurator owner = this.owner;
                // For kind 0 the value must be a Boolean; anything else fails this cast.
                boolean aBoolean = (boolean) value;
                if (aBoolean) {
                    owner.checkLocationService();
                } else {
                    owner.onLocationPermissionDenied(); // 申请位置权限被拒绝
                }
                break;
            default:
                BlufiConfigurator configurator = this.owner;
                Throwable throwable = (Throwable) value;
                AppLog.w("requestPermission ACCESS_COARSE_LOCATION error: " + throwable.getMessage());
                configurator.onLocationPermissionDenied();
                break;
        }

    }
}
