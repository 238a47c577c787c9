/*
 * One class serves every base station settings dialog, and the type given at construction decides
 * what a bare right-button click does. The typed callbacks forward LED brightness and volume
 * choices to the activity. The rename callback either confirms an unchanged name or updates the
 * station while keeping its room id and name.
 */
package app.device.listener;

import org.greenrobot.eventbus.EventBus;
import com.evvera.iot.bean.event.SwitchDisarmEvent;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.callback.OnRightTextClickListener;
import com.evvera.iot.dialog.AudioDialog;
import com.evvera.iot.dialog.LEDBrightnessDialog;
import com.evvera.iot.module.setting.device.content.StationSettingActivity;
import com.xsense.security.R;

import app.device.StationSettingContract;
import app.util.ToastUtils;

/**
 * Base Station Console Event Callback
 */
@SuppressWarnings("all")
public final class StationSettingListener implements OnRightClickListener, OnRightTextClickListener,
        AudioDialog.ConfirmClickListener, LEDBrightnessDialog.ConfirmClickListener {

    private final StationSettingActivity activity;
    private final int type;

    public StationSettingListener(StationSettingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onRightClick() {
        // Type 0 posts a SwitchDisarmEvent carrying "Disarmed" through EventBus.getDefault(). Type 3
        // deletes the station when a presenter exists. Every other type removes share permissions
        // for the current house and device; that call has no presenter null check, so presenter
        // must be set.
        switch (type) {
            case 0:
                EventBus.getDefault().post(new SwitchDisarmEvent("Disarmed"));
                break;
            case 3:
                if (activity.presenter != null) {
                    ((StationSettingContract) activity.presenter).deleteStation(activity.device.getDeviceId());
                }
                break;
            default: // 删除共享
                activity.presenter.deleteSharePermissions(activity.house.getHouseId(), activity.device.getDeviceId());
                break;
        }

    }

    @Override
    public void onConfirmClick(int ledDegree) {
        activity.changeLedBrightness(ledDegree);
    }

    @Override
    public void onConfirmClick(int voiceVolume, int alerVolume, String bellMusic) {
        activity.changeVolume2(voiceVolume, alerVolume, bellMusic);
    }

    @Override
    public void onRightClick(String ask) {
        // For an unchanged name, contentDialog is closed and a success toast shown without any
        // request.
        if (ask.equals(activity.device.getDeviceName())) {
            activity.contentDialog.dismiss();
            ToastUtils.showShortToast(activity.getString(R.string.tip_change_ok));
        } else {
            activity.updateStationInfo(ask, activity.device.getRoomId(), activity.device.getRoomName());
        }
    }

}
