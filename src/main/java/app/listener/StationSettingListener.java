/*
 * Serves the base station settings screen. Confirming the sound dialog updates the volume, and the
 * text right button renames the station. The plain right button, chosen by kind, posts a disarm
 * event, deletes the station, or removes share permissions. Rename and volume go to the activity,
 * the deletions to its presenter.
 */
package app.listener;

import org.greenrobot.eventbus.EventBus;
import com.evvera.iot.bean.event.SwitchDisarmEvent;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.callback.OnRightTextClickListener;
import com.evvera.iot.dialog.SBS50SoundSettingDialog;
import com.evvera.iot.module.setting.sbs50.content.SBS50StationSettingActivity;
import com.xsense.security.R;

import app.device.StationPresenter;
import app.mvp.Presenter;
import app.util.ToastUtils;

public final class StationSettingListener implements OnRightTextClickListener, SBS50SoundSettingDialog.OnProgressConfirmListener,
        OnRightClickListener {

    // selects which dialog of the activity this listener serves
    public final int kind;
    public final SBS50StationSettingActivity activity;

    public StationSettingListener(SBS50StationSettingActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onConfirmClick(int volume) {
        // The volume goes straight to the activity; kind is not consulted for this or for
        // renaming.
        activity.setVolume(volume);
    }

    @Override
    public void onRightClick(String name) {
        // An unchanged name closes the dialog with the success toast and sends nothing. Otherwise
        // updateStation receives the new name with the current room id and room name.
        if (name.equals(activity.device.getDeviceName())) {
            activity.contentDialog.dismiss();
            ToastUtils.showShortToast(activity.getString(R.string.tip_change_ok));
        } else {
            activity.updateStation(name, activity.device.getRoomId(), activity.device.getRoomName());
        }
    }

    @Override
    public void onRightClick() {
        switch (kind) {
            case 2:
                // Kind 2 posts a SwitchDisarmEvent carrying "Disarmed" through EventBus.getDefault()
                // instead of calling the presenter.
                EventBus.getDefault().post(new SwitchDisarmEvent("Disarmed"));
                break;
            case 3:
                // Kind 3 deletes the station by its device id and is skipped when the presenter is
                // null.
                Presenter presenter = activity.presenter;
                if (presenter != null) {
                    ((StationPresenter) presenter).deleteStation(activity.device.getDeviceId());
                }
                break;
            default:
                // Every other kind, including 0 and 1, removes share permissions for this house
                // and device. A presenter and house must be set when this runs.
                activity.presenter.deleteSharePermissions(activity.house.getHouseId(), activity.device.getDeviceId());
                break;
        }
    }
}
