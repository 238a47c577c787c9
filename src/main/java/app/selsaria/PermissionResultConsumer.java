/*
 * Consumes a location-permission request for a SelsariaConfigurator: kind 0 receives the Boolean
 * grant result, and any other kind receives the request's Throwable. A grant goes on to
 * checkLocationService, while a denial or an error both go to onLocationPermissionDenied.
 */
package app.selsaria;

import app.log.AppLog;

import io.reactivex.functions.Consumer;

public final class PermissionResultConsumer implements Consumer {
    public final SelsariaConfigurator owner;
    public final int kind;

    public PermissionResultConsumer(SelsariaConfigurator owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                SelsariaConfigurator owner = this.owner;
                // For kind 0 the value must be a Boolean; anything else fails this cast.
                boolean aBoolean = (boolean) value;
                if (aBoolean) {
                    owner.checkLocationService();
                } else {
                    owner.onLocationPermissionDenied(); // 申请位置权限被拒绝
                }
                break;
            default:
                SelsariaConfigurator configurator = this.owner;
                Throwable throwable = (Throwable) value;
                AppLog.w("requestPermission ACCESS_COARSE_LOCATION error: " + throwable.getMessage());
                configurator.onLocationPermissionDenied();
                break;
        }

    }
}
