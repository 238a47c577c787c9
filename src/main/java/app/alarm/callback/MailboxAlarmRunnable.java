/*
 * Loads names for the mailbox alarm screen and then redraws it. Kind 0 looks up the SBS50 station
 * by serial number, then its house and its device, copies any non-empty house and device names
 * into the activity, and may schedule a delayed task. It always ends by posting kind 1 to the UI
 * thread, which calls updateAlarmContent.
 */
package app.alarm.callback;

import androidx.media3.common.util.d_2;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.module.main.content.MailboxAlarmActivity;

import app.house.DeviceRepository;
import app.house.HouseRepository;
import app.house.StationRepository;
import app.util.CheckUtils;

public final  class MailboxAlarmRunnable  implements Runnable {
    public final MailboxAlarmActivity activity;
    public final int kind;

    public MailboxAlarmRunnable(MailboxAlarmActivity mailboxAlarmActivity, int i) {
        this.kind = i;
        this.activity = mailboxAlarmActivity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MailboxAlarmActivity alarmActivity = this.activity;
                // A null station skips every lookup, but the screen is still redrawn with the
                // names it already has.
                BaseStationBean stationBean = StationRepository.queryStationBySn(alarmActivity.stationSn, "SBS50");
                if (stationBean != null) {
                    HouseBean houseBean = HouseRepository.queryHouseById(stationBean.getHouseId());
                    if (houseBean != null && CheckUtils.isNotEmpty(houseBean.getHouseName())) {
                        alarmActivity.houseName = houseBean.getHouseName();

                    }
                    DeviceBean device = DeviceRepository.queryDevice(stationBean.getStationId(), alarmActivity.deviceSn);
                    if (device != null) {
                        if (CheckUtils.isNotEmpty(device.getDeviceName())) {
                            alarmActivity.deviceName = device.getDeviceName();
                        }

                        // The delayed d_2, tag 15, is stored in pendingRunnable and posted after
                        // 20000 ms only when both the device and the house were found.
                        if (houseBean != null) {
                            alarmActivity.pendingRunnable = new d_2(alarmActivity, houseBean, stationBean, 15);
                            alarmActivity.handler.postDelayed(alarmActivity.pendingRunnable, 20000);
                        }
                    }
                }

                alarmActivity.runOnUiThread(new MailboxAlarmRunnable(alarmActivity, 1));
                break;
            default:
                MailboxAlarmActivity alarmActivity1 = this.activity;
                alarmActivity1.updateAlarmContent();
        }
    }
}
