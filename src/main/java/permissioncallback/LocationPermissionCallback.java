/*
 * Hears the location permission step that WiFiViewModel.checkLocationPermission starts from an
 * activity, and posts the outcome to the view model's state: LOCATION_PERMISSION_GRANT when the
 * permission is held (just granted or already given), LOCATION_PERMISSION_DENIED when it failed.
 */
package permissioncallback;

import android.app.Activity;
import android.util.Pair;

import com.ai.addxbind.devicebind.viewmodel.WiFiViewModel;
import com.belvovia.common.steps.PageStep;

public final class LocationPermissionCallback implements PageStep.StepResultCallback {
    public final WiFiViewModel viewModel;
    public final Activity activity;

    public LocationPermissionCallback(WiFiViewModel viewModel, Activity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public void onStepResult(PageStep step, PageStep.PageStepResult result) {
        WiFiViewModel.State state = result == PageStep.PageStepResult.Failed
                ? WiFiViewModel.State.LOCATION_PERMISSION_DENIED
                : WiFiViewModel.State.LOCATION_PERMISSION_GRANT;
        viewModel.state.setValue(new Pair<>(state, null));
    }
}
