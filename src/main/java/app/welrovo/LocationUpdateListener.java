/*
 * Receives fixes for LocationActivity's locating step. It keeps only the first fix and logs
 * provider events without acting on them.
 */
package app.welrovo;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.util.Log;

import com.ai.addxbase.mvvm.LocationActivity;

public final class LocationUpdateListener implements LocationListener {
    public final LocationActivity activity;

    @Override
    public void onLocationChanged(Location location) {
        Log.e("onLocationChanged", location.getLatitude() + ":" + location.getLongitude());
        // Unregisters on the first fix, so lastLocation holds one fix per request and later
        // updates cannot overwrite it before AddressLookupTask reads it.
        this.activity.locationManager.removeUpdates(this);
        this.activity.lastLocation = location;
    }

    public LocationUpdateListener(LocationActivity locationActivity) {
        this.activity = locationActivity;
    }

    @Override
    public void onProviderDisabled(String str) {
        Log.e("onProviderDisabled", str);
    }

    @Override
    public void onProviderEnabled(String str) {
        Log.e("onProviderEnabled", str);
    }

    @Override
    public void onStatusChanged(String str, int i, Bundle bundle) {
        Log.e("onStatusChanged", str + i + ":" + bundle);
    }
}
