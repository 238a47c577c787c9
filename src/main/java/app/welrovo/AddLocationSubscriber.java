/*
 * Handles the add-location response for LocationActivity. Errors and failed results only show a
 * toast and leave the screen open. A success returns the new location under LOCATION_BEAN with
 * RESULT_OK and finishes. Before that, mode 0 starts Wi-Fi setup unless skipWifiSetup is set, and
 * mode 3 shows a success toast.
 */
package app.welrovo;

import android.content.Intent;

import com.ai.addx.model.response.AddLocationResponse;
import com.ai.addxbase.R;
import com.ai.addxbase.mvvm.LocationActivity;

import app.api.HttpSubscriber;
import app.util.ToastUtils;

public final class AddLocationSubscriber extends HttpSubscriber<AddLocationResponse> {
    public final LocationActivity activity;
    public final boolean skipWifiSetup;

    @Override public void doOnError(Throwable th) {
        th.printStackTrace();
        ToastUtils.showShort(R.string.other_error_with_code);
    }

    @Override public void doOnNext(AddLocationResponse addLocationResponse) {
        if (addLocationResponse.getResult() < 0) {
            // -2201 is the one failure code with its own message, for a name already in use; every
            // other negative code gets the generic error.
            if (addLocationResponse.getResult() != -2201) {
                ToastUtils.showShort(R.string.other_error_with_code);
            } else {
                ToastUtils.showShort(R.string.location_name_exist);
            }
        } else if (addLocationResponse.getData() == null) {
            ToastUtils.showShort(R.string.other_error_with_code);
        } else {
            if (this.activity.mode == 0) {
                if (!this.skipWifiSetup) {
                    this.activity.toSetWifiActivity(this.activity.getContext(), addLocationResponse.getData().getId(), null, false, this.activity.isFlowRegister);
                }
            } else if (this.activity.mode == 3) {
                ToastUtils.showShort(R.string.location_create_success);
            }
            Intent intent = new Intent();
            intent.putExtra("LOCATION_BEAN", addLocationResponse.getData());
            this.activity.setResult(-1, intent);
            this.activity.finish();
        }
    }

    public AddLocationSubscriber(LocationActivity locationActivity, boolean z) {
        this.activity = locationActivity;
        this.skipWifiSetup = z;
    }
}
