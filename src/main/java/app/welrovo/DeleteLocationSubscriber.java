/*
 * Handles the delete-location response for LocationActivity, built on ProgressSubscriber. On
 * success it returns the deleted location to the caller with isDelete true and finishes. On
 * failure with devices still bound to the location it offers to move them; otherwise it shows a
 * generic error.
 */
package app.welrovo;

import android.content.Context;
import android.content.Intent;

import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.response.DeleteLocationResponse;
import com.ai.addxbase.R;
import com.ai.addxbase.mvvm.LocationActivity;
import com.ai.addxbase.view.dialog.CommonCornerDialog;

import java.util.List;
import java.util.Objects;

import app.api.ProgressSubscriber;
import app.util.ToastUtils;

public final class DeleteLocationSubscriber extends ProgressSubscriber<DeleteLocationResponse> {
    public final LocationActivity activity;

    @Override public void doOnNext(DeleteLocationResponse deleteLocationResponse) {
        if (deleteLocationResponse.getResult() < 0) {
            // A failure with no device list, or an empty one, has nothing to rebind, so only a
            // generic error toast is shown.
            if (deleteLocationResponse.getData() == null || deleteLocationResponse.getData().getList().isEmpty()) {
                ToastUtils.showShort(R.string.other_error_with_code);
                return;
            }
            final LocationActivity locationActivity = this.activity;
            int i = LocationActivity.MODE_CREATE;
            Objects.requireNonNull(locationActivity);
            List<DeviceBean> list = deleteLocationResponse.getData().getList();
            final CommonCornerDialog commonCornerDialog = new CommonCornerDialog((Context) locationActivity);
            int size = list.size();
            // The message carries the device count; for example, three bound devices format
            // n_device_use_this_location with 3.
            commonCornerDialog.setMessage(locationActivity.getString(R.string.n_device_use_this_location, Integer.valueOf(size)));
            commonCornerDialog.setLeftText(R.string.cancel);
            commonCornerDialog.setLeftTextColor(locationActivity.getResources().getColor(R.color.theme_color));
            commonCornerDialog.setRightText(R.string.change);
            commonCornerDialog.setRightTextColor(locationActivity.getResources().getColor(R.color.dialog_button_black));
            commonCornerDialog.setLeftClickListener(new DismissOnClickListener(commonCornerDialog));
            // Change sends the bound devices to the rebind screen, and Cancel only closes the
            // dialog; in both cases the activity stays open.
            commonCornerDialog.setRightClickListener(new ChangeLocationClickListener(locationActivity, list, commonCornerDialog));
            commonCornerDialog.show();
            return;
        }
        ToastUtils.showShort(R.string.delete_success);
        Intent intent = new Intent();
        intent.putExtra("isDelete", true);
        intent.putExtra("LOCATION_BEAN", this.activity.locationBean);
        // -1 is Activity.RESULT_OK.
        this.activity.setResult(-1, intent);
        this.activity.finish();
    }

    public DeleteLocationSubscriber(LocationActivity locationActivity, Context context) {
        super(context, true);
        this.activity = locationActivity;
    }
}
