/*
 * Handles the service query made from the payment screen: a non-empty server id means the service
 * is active and the user leaves the payment flow, otherwise the screen is told the service is not
 * open. The loading indicator is hidden on every path.
 */
package app.ipc.callback;

import android.content.Intent;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.QueryIpcServiceResult;
import com.evvera.iot.module.ipc.content.IpcSettingActivity;
import com.evvera.iot.module.ipc.content.IpcSettingSmartServicePayActivity;

import app.mvp.ResultCallback;
import app.util.CheckUtils;
import app.util.ToastUtils;

/**
 * @Description 智能推送查询回调
 */
public final class SmartServicePayCallback implements ResultCallback<QueryIpcServiceResult> {

    private final IpcSettingSmartServicePayActivity payActivity;

    public SmartServicePayCallback(IpcSettingSmartServicePayActivity activity) {
        this.payActivity = activity;
    }

    @Override
    public void onSuccess(QueryIpcServiceResult result) {
        if (CheckUtils.isNotEmpty(result.getServerId())) {
            // The extra defaults to false when absent, so only screens opened with ipc_isWebOpen
            // true return to the main screen; others go to the camera settings screen with the
            // query result.
            if (this.payActivity.getIntent().getBooleanExtra("ipc_isWebOpen", false)) {
                BaseActivity activity = payActivity;
                int payCode = IpcSettingSmartServicePayActivity.unusedCode;
                activity.goToMainActivity();
            } else {
                BaseActivity activity2 = payActivity;
                int i2 = IpcSettingSmartServicePayActivity.unusedCode;
                BaseActivity activity3 = activity2.activity;
                Intent intent = new Intent(activity3, IpcSettingActivity.class);
                intent.putExtra("ipc_service", result);
                intent.putExtras(this.payActivity.getIntent());
                this.payActivity.startActivity(intent);
            }
            // Called in both active-service branches, after the next screen has already been
            // requested.
            WeApplication.removeALLActivity();
        } else {
            IpcSettingSmartServicePayActivity activity = payActivity;
            int i3 = IpcSettingSmartServicePayActivity.unusedCode;
            activity.showPendingPaymentDialog();
        }
        this.payActivity.onHideLoading();
    }

    @Override
    public void onFailure(String errorCode) {
        // The error code is shown as toast text, and the payment screen stays open.
        ToastUtils.showShortToast(errorCode);
        this.payActivity.onHideLoading();
    }
}
