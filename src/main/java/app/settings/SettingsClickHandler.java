/*
 * Routes three dialog callbacks from an SBS50XH02MSettingActivity to its presenter: a volume
 * confirmation, a rename and a delete. Each reads the activity's presenter at call time and sends
 * nothing when it is null.
 */
package app.settings;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.callback.OnRightTextClickListener;
import com.evvera.iot.dialog.WaterAudioDialog;
import com.evvera.iot.module.xh02m.content.SBS50XH02MSettingActivity;
import com.xsense.security.R;

import app.devicecontrol.DeviceSettingPresenter;
import app.mvp.Presenter;
import app.util.ToastUtils;

public final class SettingsClickHandler implements OnRightClickListener, WaterAudioDialog.OnConfirmClickListener, OnRightTextClickListener {
    public final SBS50XH02MSettingActivity activity;

    public SettingsClickHandler(SBS50XH02MSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirmClick(int type, String val) {
        // The loading indicator is shown before the presenter check, whether or not a request
        // follows.
        this.activity.onShowLoading();
        Presenter presenter = this.activity.presenter;
        if (presenter != null) {
            ((DeviceSettingPresenter) presenter).changeVolume(type, val);
        }
    }

    @Override
    public final void onRightClick(String name) {
        // The name must not be null, since equals is called on it. An unchanged name closes the
        // dialog and shows the success toast without a request.
        if (name.equals(this.activity.deviceBean.getDeviceName())) {
            // Name unchanged: just close the dialog
            this.activity.contentDialog.dismiss();
            ToastUtils.showShortToast(this.activity.getString(R.string.tip_change_ok));
        } else if (this.activity.presenter != null) {
            // The new name is set on the object returned by clone, not on the activity's
            // deviceBean.
            DeviceBean bean = this.activity.deviceBean.clone();
            bean.setDeviceName(name);
            this.activity.presenter.changeDeviceName(bean);
        }
    }

    @Override
    public final void onRightClick() {
        // The no-argument callback deletes by the id of the activity's current deviceBean.
        Presenter presenter = this.activity.presenter;
        if (presenter != null) {
            ((DeviceSettingPresenter) presenter).deleteDevice(this.activity.deviceBean.getDeviceId());
        }
    }
}
