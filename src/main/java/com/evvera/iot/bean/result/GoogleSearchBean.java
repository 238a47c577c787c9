/*
 * Serializable wrapper around a single private LatLng map coordinate.
 */
package com.evvera.iot.bean.result;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

public class GoogleSearchBean implements Serializable{

    private LatLng latLng;

}
