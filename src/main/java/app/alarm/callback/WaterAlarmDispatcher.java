/*
 * Decides whether a water or SBS50/SBS10 sub-device alarm should open an alarm screen from
 * MainActivity. Modes 0 and 1 look up the station by stationSn and the device under it, and when
 * the checks pass they post work to the UI thread. Mode 0 posts a mode-2 instance of this class,
 * whose default branch starts WaterAlarmActivity unless AlarmRegistry already reports that station
 * and device as alarming. A missing station is logged as a shared device and shows nothing.
 */
package app.alarm.callback;

import app.account.DeviceTypes;
import app.alarm.AlarmRegistry;
import app.house.DeviceRepository;
import app.house.StationRepository;
import app.log.AppLog;
import com.evvera.iot.bean.common.AlarmParams;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.module.main.content.MainActivity;
import com.evvera.iot.module.main.content.WaterAlarmActivity;

/**
 * 事件转发器
 */
public final class WaterAlarmDispatcher implements Runnable {
    public final int mode;
    public final MainActivity activity;
    public final AlarmParams params;

    public WaterAlarmDispatcher(MainActivity activity, AlarmParams params, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.params = params;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // 水浸报警: 设备和网关都在线时才弹出报警页面
                DeviceBean deviceBean = null;
                BaseStationBean stationBean = null;
                // Only water sensors are looked up here; any other type leaves stationBean null
                // and lands in the shared-device branch.
                if (DeviceTypes.isWaterSensor(params.getDeviceType())) {
                    stationBean = StationRepository.queryStationBySn(params.getStationSn(), "SBS50");
                    if (stationBean != null) {
                        deviceBean = DeviceRepository.queryDevice(stationBean.getStationId(), params.getDeviceSn());
                    }
                }
                if (stationBean == null) {
                    AppLog.d("属于分享的设备 隐藏弹框");
                } else if (deviceBean != null && stationBean.getOnLine() != 0 && deviceBean.getOnline() != 0) {
                    activity.runOnUiThread(new WaterAlarmDispatcher(activity, params, 2));
                }
                break;
            }
            case 1: {
                // The seven listed SBS50 types use category SBS50; every other type, including
                // unknown ones, is looked up as SBS10.
                BaseStationBean stationBean = DeviceTypes.isWaterSensor(params.getDeviceType())
                        || DeviceTypes.isSbs50DrivewayAlarm(params.getDeviceType())
                        || DeviceTypes.isSbs50Mailbox(params.getDeviceType())
                        || DeviceTypes.isSbs50Listener(params.getDeviceType())
                        || DeviceTypes.isSbs50XH02M(params.getDeviceType())
                        || DeviceTypes.isSBS50XP02SMR(params.getDeviceType())
                        || DeviceTypes.isSbs50TempHumidity(params.getDeviceType())
                        ? StationRepository.queryStationBySn(params.getStationSn(), "SBS50")
                        : StationRepository.queryStationBySn(params.getStationSn(), "SBS10");
                if (stationBean == null) {
                    AppLog.d("属于分享的设备,隐藏弹框");
                } else {
                    DeviceBean deviceBean = DeviceRepository.queryDevice(stationBean.getStationId(), params.getDeviceSn());
                    if (deviceBean != null) {
                        // Unlike mode 0, only the station's online flag is checked here; the
                        // device's own online value is not consulted, and a missing device record
                        // is skipped without a log.
                        if (stationBean.getOnLine() == 0) {
                            AppLog.w("无法弹报警框, 报警时查询StationBean的OnLine == 0");
                        } else {
                            activity.runOnUiThread(new androidx.media3.exoplayer.source.j_2(activity, params,
                                    deviceBean, stationBean, 5));
                        }
                    }
                }
                break;
            }
            // Reached for mode 2 and any other value; the registry check keeps a second alarm for
            // the same station and device from opening another screen.
            default: {
                if (AlarmRegistry.isDeviceAlarm(params.getStationSn(), params.getDeviceSn())) {
                    AppLog.d("当前device正在报警中, 不需要重复报警...");
                } else {
                    AppLog.d("startWaterAlarmActivity:: ");
                    WaterAlarmActivity.startAlarm(activity, params);
                }
                break;
            }
        }
    }
}
