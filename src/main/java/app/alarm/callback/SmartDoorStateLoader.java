/*
 * Drives the smart door state screen. Mode 0 shows a check-device dialog at most once, and only
 * while mUpdateSucceeded is false and the activity is not destroyed. Mode 1 loads the title parts
 * from the station, house and device lookups, may ask the presenter for password title info, and
 * posts mode 2 to the UI thread. Mode 2 redraws the title from the stored fields through
 * refreshTitle.
 */
package app.alarm.callback;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.dialog.CheckDeviceInfoDialog;
import com.evvera.iot.module.main.content.SmartDoorStateActivity;

import app.house.DeviceRepository;
import app.house.HouseRepository;
import app.house.StationRepository;
import app.util.CheckUtils;

public final class SmartDoorStateLoader implements Runnable {
    private final int mode;
    private final SmartDoorStateActivity activity;

    public SmartDoorStateLoader(SmartDoorStateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                SmartDoorStateActivity activity = this.activity;
                if (!activity.mUpdateSucceeded && !activity.isDestroyed()) {
                    // Once this runs the flag is true, so later mode 0 runs do nothing. The null
                    // check below also keeps an existing dialog from being replaced.
                    activity.mUpdateSucceeded = true;
                    if (activity.mCheckDeviceDialog == null) {
                        activity.mCheckDeviceDialog = new CheckDeviceInfoDialog(activity.activity);
                        activity.mCheckDeviceDialog.show();
                    }
                }
                break;
            }
            case 1: {
                SmartDoorStateActivity activity = this.activity;
                activity.mDataLoaded = true;
                // The station is always queried as SBS10. If it is missing, both title parts keep
                // their earlier values.
                BaseStationBean station = StationRepository.queryStationBySn(activity.mStationSn, "SBS10");
                if (station != null) {
                    // The station name is the fallback for mTitleArg1, and a non-empty device name
                    // below replaces it.
                    activity.mTitleArg1 = station.getStationName();
                    HouseBean houseBean = HouseRepository.queryHouseById(station.getHouseId());
                    if (houseBean != null) {
                        activity.mTitleArg2 = houseBean.getHouseName();
                    }
                    DeviceBean deviceBean = DeviceRepository.queryDevice(station.getStationId(), activity.mDeviceSn);
                    // Password title info is requested only for open type "2". mOpenType must be
                    // non-null for this equals call.
                    if (deviceBean != null && activity.mOpenType.equals("2")) {
                        activity.presenter.getSmartPwdTitleInfo(deviceBean.getDeviceId(), activity.mOpenPwdValue);
                    }
                    if (deviceBean != null && CheckUtils.isNotEmpty(deviceBean.getDeviceName())) {
                        activity.mTitleArg1 = deviceBean.getDeviceName();
                    }
                }
                // Posted even when the station is missing, so the title is refreshed after every
                // load.
                activity.runOnUiThread(new SmartDoorStateLoader(activity, 2));
                break;
            }
            default:
                SmartDoorStateActivity activity2 = this.activity;
                int defaultValue = SmartDoorStateActivity.DEFAULT_VALUE;
                activity2.refreshTitle();
                break;
        }
    }
}
