/*
 * Handles clicks on the geofence screen, with one instance per role chosen by index. Tapping a
 * search result fetches that row's place details through the Places client. A success goes to
 * SelectPlaceResultAction, and a failure is logged by a shared MultiActionHandler. The left button
 * always closes the activity. The right button opens the system location settings, opens the app
 * settings, or requests location permissions and routes the result and the error to the activity.
 */
package app.automation.geofence;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvera.iot.bean.result.GenfenceSearchInfoBean;
import com.evvera.iot.callback.OnLeftClickListener;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.module.auto.GpsGeofenceActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.PlacesClient;

import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.Observable;

public final class GpsGeofenceClickHandler implements OnRightClickListener, OnLeftClickListener, OnItemClickListener {
    /**
     * onRightClick treats 0 and 3 specially and every other value as a permission request;
     * onLeftClick finishes for every value.
     */
    public final int index;
    public final GpsGeofenceActivity activity;

    public GpsGeofenceClickHandler(GpsGeofenceActivity gpsGeofenceActivity, int index) {
        this.index = index;
        this.activity = gpsGeofenceActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        GpsGeofenceActivity gpsGeofenceActivity = this.activity;
        int defaultPosition = GpsGeofenceActivity.DEFAULT_POSITION;
        // The position indexes searchList, so it must match the adapter's current rows; listType
        // supplies the place fields the request asks for.
        FetchPlaceRequest build = FetchPlaceRequest.builder(((GenfenceSearchInfoBean) gpsGeofenceActivity.searchData.get(position)).getPlaceId(), gpsGeofenceActivity.listType).build();
        PlacesClient placesClient = gpsGeofenceActivity.placesClient;
        // If there is no Places client, or the returned task is null, the tap does nothing.
        if (placesClient != null) {
            Task fetchPlace = placesClient.fetchPlace(build);
            if (fetchPlace != null) {
                SelectPlaceResultAction selectPlaceResultAction = new SelectPlaceResultAction(gpsGeofenceActivity, position);
                // A SuccessCallback with index 1 just invokes SelectPlaceResultAction with the
                // fetched result; the action was built with the tapped position.
                Task addOnSuccessListener = fetchPlace.addOnSuccessListener(new SuccessCallback(selectPlaceResultAction, 1));
                if (addOnSuccessListener != null) {
                    // Failures go to the shared apiErrorFailure instance, which logs the status
                    // code only when the failure is an ApiException.
                    addOnSuccessListener.addOnFailureListener(MultiActionHandler.apiErrorFailure);
                }
            }
        }
    }

    @Override
    public final void onLeftClick() {
        GpsGeofenceActivity gpsGeofenceActivity = this.activity;
        // Cases 1 and 4 and the default all finish the activity.
        switch (this.index) {
            case 1: {
                int defaultPosition = GpsGeofenceActivity.DEFAULT_POSITION;
                gpsGeofenceActivity.finish();
                return;
            }
            case 4: {
                int defaultPosition = GpsGeofenceActivity.DEFAULT_POSITION;
                gpsGeofenceActivity.finish();
                return;
            }
            default: {
                int defaultPosition = GpsGeofenceActivity.DEFAULT_POSITION;
                gpsGeofenceActivity.finish();
                return;
            }
        }
    }

    @Override
    public final void onRightClick() {
        GpsGeofenceActivity gpsGeofenceActivity = this.activity;
        switch (this.index) {
            case 0: {
                int defaultPosition = GpsGeofenceActivity.DEFAULT_POSITION;
                Intent intent = new Intent();
                // Opens the system location source settings. 305 is the request code that the
                // activity's result handling gets back.
                intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
                gpsGeofenceActivity.startActivityForResult(intent, 305);
                return;
            }
            case 3: {
                int defaultPosition = GpsGeofenceActivity.DEFAULT_POSITION;
                gpsGeofenceActivity.startAppSettingActivity();
                return;
            }
            default: {
                int defaultPosition = GpsGeofenceActivity.DEFAULT_POSITION;
                // Asks for both fine and coarse location. LocationPermissionResult is wrapped as
                // the first subscribe callback and LocationPermissionError as the second, and both
                // ConsumerCallback indices forward the value unchanged.
                Observable permissionObservable = new RxPermissions(gpsGeofenceActivity)
                        .request("android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION");
                LocationPermissionResult locationPermissionResult = new LocationPermissionResult(gpsGeofenceActivity);
                ConsumerCallback resultCallback = new ConsumerCallback(locationPermissionResult, 0);
                LocationPermissionError locationPermissionError = new LocationPermissionError(gpsGeofenceActivity);
                permissionObservable.subscribe(resultCallback, new ConsumerCallback(locationPermissionError, 1));
                return;
            }
        }
    }
}
