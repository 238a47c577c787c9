/*
 * Provides a shared action object that checks whether Bluetooth is on and launches the
 * location-service and location-permission request flows. Each flow is built as a page step with
 * its title, rationale, guide icon and description, then run with the caller's callback, which
 * receives the step's result. Both request methods reject a null activity or callback before
 * building anything.
 */
package ap.connect;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;

import com.belvovia.common.steps.PageStep;
import com.ai.addxbase.R;
import com.ai.addxbase.permission.ServicePageStep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.permission.PermissionPageStep;

public final class LocationPermissions {
    /**
     * The null argument fills the marker parameter, which the constructor ignores.
     */
    public static final LocationPermissionActions actions = new LocationPermissionActions(null);

    public static final class LocationPermissionActions {
        public final boolean isPhoneBluetoothOpen() {
            BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
            // Android returns no adapter on devices without Bluetooth, and that case counts as not
            // open.
            return defaultAdapter != null && defaultAdapter.isEnabled();
        }

        public final void requestLocationService(Activity activity, PageStep.StepResultCallback stepResultCallback) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(stepResultCallback, "stepResultCallback");
            // ServiceOpenChecker supplies the test the step uses to decide whether location
            // service is already on.
            new ServicePageStep(activity).setRequestedPermissions(ServicePageStep.ServiceName.LOCATION_SERVICE).setTitleMessage(R.string.open_location_service, new Object[0]).setIsServiceOpen(new ServiceOpenChecker(activity)).setRationaleMessage(R.string.open_location_wifi, new Object[0]).setGuideIcon(R.mipmap.permission_location).setGuideDesc(R.string.location_service).execute(stepResultCallback);
        }

        public LocationPermissionActions(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final void requestLocationPermission(Activity activity, PageStep.StepResultCallback stepResultCallback) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(stepResultCallback, "stepResultCallback");
            // Fine and coarse location are requested in one step, and the same tips string serves
            // as both the rationale and the settings message.
            new PermissionPageStep(activity).setRequestedPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}).setRationaleMessage(R.string.location_permission_tips, new Object[0]).setSettingsMessage(R.string.location_permission_tips, new Object[0]).setTitleMessage(R.string.location_permission, new Object[0]).setGuideDesc(R.string.location).setGuideIcon(R.mipmap.permission_location).execute(stepResultCallback);
        }
    }
}
