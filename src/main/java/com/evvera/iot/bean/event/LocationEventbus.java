/*
 * A new location fix from the fused location client, posted to the geofence map screen.
 */
package com.evvera.iot.bean.event;

import com.google.android.gms.maps.model.LatLng;

public class LocationEventbus {
    private LatLng latLng;

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }
}
