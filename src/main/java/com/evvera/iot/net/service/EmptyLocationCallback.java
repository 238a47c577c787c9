/*
 * Listener handed to FusedLocationUtils by LocationUpdatesService; both callbacks ignore their
 * arguments, so every location update is dropped.
 */
package com.evvera.iot.net.service;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import app.util.FusedLocationUtils;

/**
 * 不做实现
 */
public final class EmptyLocationCallback implements FusedLocationUtils.LocationListener2 {
    @Override
    public void onLocationChange(Location location, boolean isFirstLocationLearn) {

    }

    @Override
    public void onLatLngResult(LatLng latLng) {

    }
}
