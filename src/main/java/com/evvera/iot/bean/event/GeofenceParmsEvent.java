/*
 * Geofence condition picked on the map screen (address, centre and radius as strings), posted to
 * the automation screen that copies it into the automation's autoItem.
 */
package com.evvera.iot.bean.event;

public class GeofenceParmsEvent {
    private String addrName;
    private String lat;
    private String lng;
    private String radius;

    public String getAddrName() {
        return addrName;
    }

    public void setAddrName(String addrName) {
        this.addrName = addrName;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }
}
