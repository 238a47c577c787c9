/*
 * Handles the remote's delete prompt and rename dialog. Delete passes the device id to the
 * presenter, cast to SubDeviceInfoContract. Rename either closes the dialog for an unchanged name or
 * sends a renamed clone of the device bean.
 */
package app.device.listener;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.callback.OnRightTextClickListener;
import com.evvera.iot.module.setting.device.content.RemoteSettingActivity;
import com.xsense.security.R;

import app.device.SubDeviceInfoContract;
import app.util.ToastUtils;

@SuppressWarnings("all")
public final class RemoteSettingListener implements OnRightClickListener, OnRightTextClickListener {

    private final RemoteSettingActivity activity;

    public RemoteSettingListener(RemoteSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick() {
        if (activity.presenter != null)
            ((SubDeviceInfoContract) activity.presenter).deleteDevice(activity.deviceBean.getDeviceId());
    }

    @Override
    public void onRightClick(String possibleDeviceName) {
        if(possibleDeviceName.equals(activity.deviceBean.getDeviceName())){
            // The success toast is shown only when nameDialog exists; otherwise an unchanged name
            // does nothing.
            if (activity.nameDialog != null) {
                activity.nameDialog.dismiss();
                ToastUtils.showShortToast(activity.getString(R.string.tip_change_ok));
            }
        } else {
            // 修改名字
            if (activity.presenter != null)
            {
                final DeviceBean deviceBean = activity.deviceBean.clone();
                deviceBean.setDeviceName(possibleDeviceName);
                activity.presenter.updateDeviceNameAndRoom(deviceBean);
            }
        }
    }
}
