/*
 * Loads names and schedules a delayed task for the RF smoke alarm screen, then updates the view on
 * the UI thread. Mode 0 picks the station type from the device type and finds the station by
 * serial. It fills the house, device and room names on the activity, posts a task to the
 * activity's handler, and posts mode 1 through runOnUiThread. Mode 1 refreshes the alarm view and
 * subscribes the presenter to the mute topic with the house stored by mode 0. The two modes share
 * state only through the activity's fields.
 */
package app.alarm.callback;

import androidx.media3.common.util.d_2;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.module.main.content.AlarmSmokeRFActivity;

import app.account.DeviceTypes;
import app.house.DeviceRepository;
import app.house.HouseRepository;
import app.house.RoomRepository;
import app.house.StationRepository;
import app.mvp.Presenter;
import app.util.CheckUtils;

public final class AlarmSmokeRFLoader implements Runnable {
    private final int mode;
    private final AlarmSmokeRFActivity activity;

    public AlarmSmokeRFLoader(AlarmSmokeRFActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                AlarmSmokeRFActivity activity = this.activity;
                BaseStationBean station;
                // SBS50 smoke, CO-smoke RF and SBS50 listener types look up an SBS50 station.
                // Every other type, whatever it is, falls back to SBS10.
                if (DeviceTypes.isSbs50Smoke(activity.deviceType) || DeviceTypes.isCoSmokeRF(activity.deviceType) || DeviceTypes.isSbs50Listener(activity.deviceType)) {
                    station = StationRepository.queryStationBySn(activity.stationSn, "SBS50");
                } else {
                    station = StationRepository.queryStationBySn(activity.stationSn, "SBS10");
                }
                if (station != null) {
                    HouseBean houseBean = HouseRepository.queryHouseById(station.getHouseId());
                    activity.house = houseBean;
                    // Only a non-empty house name replaces homeName, so a blank name keeps the
                    // earlier value. house itself is still overwritten, possibly with null.
                    if (houseBean != null && CheckUtils.isNotEmpty(houseBean.getHouseName())) {
                        activity.homeName = activity.house.getHouseName();
                    }
                    // The device is matched by station id and the activity's device serial.
                    // Without a match, no names change and no task is scheduled.
                    DeviceBean deviceBean = DeviceRepository.queryDevice(station.getStationId(), activity.deviceSn);
                    if (deviceBean != null) {
                        if (CheckUtils.isNotEmpty(deviceBean.getDeviceName())) {
                            activity.deviceName = deviceBean.getDeviceName();
                        }
                        String roomName2;
                        // Listener100 devices name their room through a room-key lookup, and all
                        // other devices use the room id.
                        if (DeviceTypes.isSbs50Listener100(deviceBean.getDeviceType())) {
                            roomName2 = RoomRepository.getListenerRoomName(deviceBean.getRoomKey());
                        } else {
                            roomName2 = RoomRepository.queryName(deviceBean.getRoomId());
                        }
                        if (CheckUtils.isNotEmpty(roomName2)) {
                            activity.roomName = roomName2;
                        }
                        HouseBean taskHouse = activity.house;
                        // Runs the delayed task for this house and station after 20 seconds
                        d_2 hideTask = activity.hideRunnable = new d_2(activity, taskHouse, station, 12);
                        // Each load assigns a new task to hideRunnable, replacing any earlier
                        // reference to a posted task.
                        activity.handler.postDelayed(hideTask, 20000L);
                    }
                }
                // Reached whether or not the station or device was found, so the view is always
                // updated after a load.
                activity.runOnUiThread(new AlarmSmokeRFLoader(activity, 1));
                break;
            }
            default: {
                AlarmSmokeRFActivity activity = this.activity;
                int noFlags = AlarmSmokeRFActivity.DEFAULT_VALUE;
                activity.updateAlarmView();
                HouseBean houseBean = activity.house;
                final Presenter presenter = activity.presenter;
                // This presenter must be a SmokeMutePresenter, unlike the plan loaders, which cast
                // to SmokeDispatchPresenter.
                if (presenter != null) {
                    ((app.security2.SmokeMutePresenter) presenter).subscribeMuteUpTopic(houseBean, activity.stationSn, activity.deviceType);
                }
                break;
            }
        }
    }
}
