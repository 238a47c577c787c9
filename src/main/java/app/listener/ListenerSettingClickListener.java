/*
 * Handles the volume, rename and delete dialogs on the listener settings page. Each callback is
 * routed to a helper that works through the activity's presenter, cast to ListenerSettingContract,
 * whenever a presenter is present.
 */
package app.listener;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.callback.OnRightTextClickListener;
import com.evvera.iot.dialog.WaterAudioDialog;
import com.evvera.iot.module.setting.sbs50.content.SBS50ListenerSettingActivity;
import com.xsense.security.R;

import app.devicesetup.ListenerSettingContract;
import app.util.ToastUtils;

public final class ListenerSettingClickListener implements OnRightTextClickListener, WaterAudioDialog.OnConfirmClickListener, OnRightClickListener {

    public final SBS50ListenerSettingActivity activity;

    public ListenerSettingClickListener(final SBS50ListenerSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirmClick(final int n, final String s) {
        ListenerSettingClickListener.changeVolume(activity, n, s);
    }

    @Override
    public final void onRightClick(final String s) {
        ListenerSettingClickListener.changeName(activity, s);
    }

    @Override
    public final void onRightClick() {
        ListenerSettingClickListener.deleteDevice(activity);
    }

    private static void changeVolume(final SBS50ListenerSettingActivity activity, final int n, final String s) {
        // The loading indicator is shown even if no presenter exists to send the change.
        activity.onShowLoading();
        if (activity.presenter != null) {
            ((ListenerSettingContract)activity.presenter).changeVolume(n, s);
        }
    }

    private static void deleteDevice(final SBS50ListenerSettingActivity activity) {
        if (activity.presenter != null) {
            ((ListenerSettingContract)activity.presenter).deleteDevice(activity.device.getDeviceId());
        }
    }

    private static void changeName(final SBS50ListenerSettingActivity activity, final String deviceName) {
        // Renaming to the current name only closes the dialog and shows success, with no request
        // sent.
        if (deviceName.equals(activity.device.getDeviceName())) {
            activity.contentDialog.dismiss();
            ToastUtils.showShortToast(activity.getString(R.string.tip_change_ok));
        } else if (activity.presenter != null) {
            // A clone gets the new name. The activity's own device object stays unchanged until
            // the presenter reports back.
            final DeviceBean clone = activity.device.clone();
            clone.setDeviceName(deviceName);
            activity.presenter.changeDeviceName(clone);
        }
    }
}
