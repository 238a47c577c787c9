/*
 * Adapts a UnaryFunction to a Play Services success listener and passes the task result straight
 * through.
 */
package app.automation.geofence;

import com.evvera.iot.module.auto.GpsGeofenceActivity;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import app.util.FusedLocationUtils;

public final class SuccessCallback implements OnSuccessListener {
    public final int index;
    public final Function1 action;

    public SuccessCallback(Function1 unaryFunction, int index) {
        this.index = index;
        this.action = unaryFunction;
    }

    @Override
    public final void onSuccess(Object obj) {
        int type = this.index;
        Function1 unaryFunction = this.action;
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
                FusedLocationUtils.Companion locationReporter = FusedLocationUtils.Companion;
                unaryFunction.invoke(obj);
                return;
            }
        }
    }
}
