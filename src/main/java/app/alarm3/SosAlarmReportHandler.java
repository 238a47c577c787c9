/*
 * Turns an SOS report from a base station into an EventBus event. When sosStatus is "1" it posts a
 * SosAlarmEvent that wraps the report, and for any other status it posts a CancelSosAlarmEvent
 * with the station serial. Before anything is posted, the report is stamped with an MQTT region
 * and a device type. index selects where both values come from. Case 0 uses the fixed region
 * "us-east-1" and the category of a BaseStationBean. The other case uses RegionType's default
 * region and a device type string given to the constructor.
 */
package app.alarm3;

import com.evvera.iot.ams.bean.SosAlarmReportBean;
import com.evvera.iot.bean.event.CancelSosAlarmEvent;
import com.evvera.iot.bean.event.SosAlarmEvent;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.type.RegionType;

import app.callback.SosReportCallback;
import app.log.AppLog;
import org.greenrobot.eventbus.EventBus;

public final class SosAlarmReportHandler implements SosReportCallback<SosAlarmReportBean> {
    // 0: target is an AlarmMonitor and station a BaseStationBean,
    // otherwise target is a TopicManager and station the device type string
    public final int index;
    public final Object target;
    /**
     * Its runtime type is set only by index. The cast in onResult must match, or the first report
     * throws ClassCastException.
     */
    public final Object station;

    public SosAlarmReportHandler(Object target, Object station, int index) {
        this.index = index;
        this.target = target;
        this.station = station;
    }

    @Override
    public void onResult(SosAlarmReportBean bean) {
        switch (index) {
            case 0: {
                AlarmMonitor manager = (AlarmMonitor) target;
                BaseStationBean station = (BaseStationBean) this.station;

                AppLog.d("测试MQTT HouseAlarmManager 基站收到Sos报警消息topic");

                if (bean != null) {
                    // The received bean is changed in place and then placed in the event itself,
                    // so subscribers see the stamped region and device type.
                    bean.setMqttRegion("us-east-1");
                    SosAlarmReportBean setDeviceTypeSOS = bean;
                    setDeviceTypeSOS.setmDeviceType(station.getCategory());

                    SosAlarmEvent sosAlarmEvent = new SosAlarmEvent();
                    sosAlarmEvent.setSosAlarmReportBean(setDeviceTypeSOS);

                    // This is an exact string comparison, so only "1" counts as an active SOS. For
                    // example, "0" or "2" produces a cancel for that station.
                    if (setDeviceTypeSOS.getSosStatus().equals("1")) {
                        EventBus.getDefault().post(sosAlarmEvent);
                    } else {
                        CancelSosAlarmEvent cancelSosAlarEvent = new CancelSosAlarmEvent();
                        cancelSosAlarEvent.setStationSn(setDeviceTypeSOS.getStationSN());
                        EventBus.getDefault().post(cancelSosAlarEvent);
                    }
                }
                return;
            }
            default: {
                TopicManager monitor = (TopicManager) target;
                String deviceType = (String) this.station;
                String defMqttRegion = RegionType.getDefMqttRegion();
                // A null bean is logged as a parse failure and nothing is posted, while case 0
                // skips a null bean without logging.
                if (bean == null) {
                    AppLog.d("基站收到Sos报警消息 解析: json 解析 error");
                } else {
                    // The default region is read again for each report, so a change to it applies
                    // from the next message.
                    bean.setMqttRegion(defMqttRegion);
                    bean.setmDeviceType(deviceType);
                    AppLog.d("基站收到Sos报警消息: " + bean.toString());

                    SosAlarmEvent sosAlarmEvent = new SosAlarmEvent();
                    sosAlarmEvent.setSosAlarmReportBean(bean);

                    if (bean.getSosStatus().equals("1")) {
                        EventBus.getDefault().post(sosAlarmEvent);
                    } else {
                        CancelSosAlarmEvent cancelSosAlarEvent = new CancelSosAlarmEvent();
                        cancelSosAlarEvent.setStationSn(bean.getStationSN());
                        EventBus.getDefault().post(cancelSosAlarEvent);
                    }
                }
                return;
            }
        }
    }
}
