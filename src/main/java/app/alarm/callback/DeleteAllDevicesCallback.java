/*
 * Handles the reply to a delete-all-devices request, and both outcomes hide the loading indicator.
 * On success it returns result code 801 to the caller and closes the activity; on failure it shows
 * the message as a long toast and leaves the activity open.
 */
package app.alarm.callback;

import app.mvp.ResultCallback;
import app.util.ToastUtils;
import com.evvera.iot.module.main.content.DeleteAllDevicesActivity;

/**
 * 请求回调
 */
public final class DeleteAllDevicesCallback implements ResultCallback<String> {
    public final DeleteAllDevicesActivity activity;

    public DeleteAllDevicesCallback(DeleteAllDevicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        activity.onHideLoading();
        activity.setResult(801);
        activity.finish();
    }

    @Override
    public void onFailure(String msg) {
        activity.onHideLoading();
        ToastUtils.showLongToast(msg);
    }
}
