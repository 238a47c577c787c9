/*
 * Adapts a UnaryFunction to a Consumer so it can be handed to a subscribe call, forwarding each
 * value unchanged.
 */
package app.automation.geofence;

import com.evvera.iot.module.auto.GpsGeofenceActivity;

import app.alarm.callback.AutomationListFragment;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class ConsumerCallback implements Consumer {
    public final int index;
    public final Function1 action;

    public ConsumerCallback(Function1 unaryFunction, int index) {
        this.index = index;
        this.action = unaryFunction;
    }

    @Override
    public final void accept(Object obj) {
        int type = this.index;
        Function1 unaryFunction = this.action;
        // GpsGeofenceClickHandler uses 0 for the permission result and 1 for the error. All four
        // branches call the function with the same object, so the index never changes what is
        // delivered; the function must not be null.
        switch (type) {
            case 0: {
                int defaultPosition = GpsGeofenceActivity.DEFAULT_POSITION;
                unaryFunction.invoke(obj);
                return;
            }
            case 1: {
                int defaultPosition = GpsGeofenceActivity.DEFAULT_POSITION;
                unaryFunction.invoke(obj);
                return;
            }
            case 2: {
                int initialPosition = AutomationListFragment.initialPosition;
                unaryFunction.invoke(obj);
                return;
            }
            default: {
                int initialPosition = AutomationListFragment.initialPosition;
                unaryFunction.invoke(obj);
                return;
            }
        }
    }
}
