/*
 * Confirms the rename and delete dialogs of a second device settings screen. Each callback has a
 * single fixed behaviour, with no action code. The rename and delete work goes to the activity and
 * its presenter.
 */
package app.device.listener;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.callback.OnRightTextClickListener;
import com.evvera.iot.module.setting.device.content.SmartArkSettingActivity;
import com.xsense.security.R;

import app.device.SmartDeviceContract;
import app.mvp.Presenter;
import app.util.ToastUtils;

public final class SmartArkSettingListener implements OnRightClickListener, OnRightTextClickListener {
    public final SmartArkSettingActivity activity;

    public SmartArkSettingListener(SmartArkSettingActivity smartArkSettingActivity) {
        this.activity = smartArkSettingActivity;
    }

    @Override // com.evvera.iot.callback.OnRightTextClickListener
    public final void onRightClick(String str) {
        // An unchanged name sends no request. The dialog is dismissed and the success tip shown
        // only when nameDialog exists, so with a null dialog nothing visible happens.
        if (str.equals(this.activity.deviceBean.getDeviceName())) {
            BaseDialog dialog = this.activity.nameDialog;
            if (dialog != null) {
                dialog.dismiss();
                ToastUtils.showShortToast(this.activity.getString(R.string.tip_change_ok));
            }
        } else {
            // Room id and room name are copied from deviceBean, so the update changes only the
            // name.
            this.activity.applyNameAndRoom(str, this.activity.deviceBean.getRoomId(),
                    this.activity.deviceBean.getRoomName());
        }
    }

    @Override // com.evvera.iot.callback.OnRightClickListener
    public final void onRightClick() {
        Presenter presenter = this.activity.presenter;
        // A null presenter turns the delete click into a no-op; otherwise the device id goes to
        // the presenter's deleteDevice.
        if (presenter != null) {
            ((SmartDeviceContract) presenter).deleteDevice(this.activity.deviceBean.getDeviceId());
        }
    }
}
