/*
 * Adapts a UnaryFunction to a Play Services success listener and passes the task result straight
 * through.
 */
package app.automation.geofence;

import com.evvera.iot.module.auto.GpsGeofenceActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import function.UnaryFunction;
import app.util.FusedLocationUtils;

public final class SuccessCallback implements OnSuccessListener {
    public final int index;
    public final UnaryFunction action;

    public SuccessCallback(UnaryFunction unaryFunction, int index) {
        this.index = index;
        this.action = unaryFunction;
    }

    @Override
    public final void onSuccess(Object obj) {
        int type = this.index;
        UnaryFunction unaryFunction = this.action;
        // Every index, including the 1 used for place fetches, invokes the function with the
        // unchanged result, so the function must not be null.
        switch (type) {
            case 0:
            case 1: {
                int defaultPosition = GpsGeofenceActivity.DEFAULT_POSITION;
                unaryFunction.invoke(obj);
                return;
            }
            default: {
                FusedLocationUtils.LocationReporter locationReporter = FusedLocationUtils.companion;
                unaryFunction.invoke(obj);
                return;
            }
        }
    }
}
