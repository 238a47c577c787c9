/*
 * Connects the mailbox settings screen's dialogs to its presenter. Confirming the audio dialog
 * changes the volume, the plain right button deletes the device, and the text right button renames
 * it. Every action goes through activity.presenter, and volume and delete are skipped when it is
 * null.
 */
package app.listener;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.callback.OnRightTextClickListener;
import com.evvera.iot.dialog.DrivewayAudioDialog;
import com.evvera.iot.module.setting.sbs50.content.SBS50MailboxSettingActivity;
import com.xsense.security.R;

import app.devicesetup.MailboxSettingContract;
import app.mvp.Presenter;
import app.util.ToastUtils;

public final class MailboxSettingListener implements OnRightClickListener, OnRightTextClickListener,
        DrivewayAudioDialog.ConfirmClickListener {

    public final SBS50MailboxSettingActivity activity;

    public MailboxSettingListener(SBS50MailboxSettingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onConfirmClick(int value, String name) {
        activity.onShowLoading();
        Presenter presenter = activity.presenter;
        // The presenter is cast to MailboxSettingContract, so it must be of that type whenever it
        // is set.
        if (presenter != null) {
            ((MailboxSettingContract) presenter).changeVolume(value, name);
        }
    }

    @Override
    public void onRightClick() {
        Presenter presenter = activity.presenter;
        if (presenter != null) {
            ((MailboxSettingContract) presenter).deleteDevice(activity.device.getDeviceId());
        }
    }

    @Override
    public void onRightClick(String text) {
        // An unchanged name makes no request: the dialog closes and the success toast appears as
        // if the rename had been sent.
        if (text.equals(activity.device.getDeviceName())) {
            activity.nameDialog.dismiss();
            ToastUtils.showShortToast(activity.getString(R.string.tip_change_ok));
        } else if (activity.presenter != null) {
            // The new name is set on the bean returned by clone(), and that bean is what
            // changeDeviceName receives; activity.device itself is not written here.
            DeviceBean bean = activity.device.clone();
            bean.setDeviceName(text);
            activity.presenter.changeDeviceName(bean);
        }
    }
}
