/*
 * Reads a base station's alarm state from named IoT thing shadows and passes it to the caller's
 * callback. Each method picks a serial and a shadow name from the station category. SBS10 stations
 * use the bare serial; others use an "SBS50" prefix and "2nd_" shadow names. The alarm query has
 * two stages: each alarm from the first read triggers a read of that station's cancel shadow.
 * CancelAlarmCallBack then decides whether that alarm reaches the caller.
 */
package app.alarm2;

import app.account.DeviceTypes;
import app.account.IotShadowClient;
import app.log.AppLog;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.shadow.SmokeMainPageShadowBean;
import com.evvera.iot.bean.topic.AlarmTopicResult;
import com.evvera.iot.callback.IDeviceCallBack;
import com.evvera.iot.callback.IQueryAlarmCallBack;
import com.evvera.iot.callback.ISmokeCallBack;
import com.google.android.gms.internal.measurement.a_2;
import com.google.gson.Gson;

import java.util.List;

public final class AlarmQuery {

    /**
     * station must be non-null. callBack can get onSuccess once per alarm that passes the time
     * check and onFailure once per failed read, possibly both in one query. It gets nothing at all
     * when the first read returns no alarms.
     */
    public static void queryDeviceAlarmStatus(String endpoint, BaseStationBean station, IQueryAlarmCallBack callBack) {
        String stationSn;
        String shadowName;
        if (DeviceTypes.isSBS10Station(station.getCategory())) {
            stationSn = station.getStationSn();
            shadowName = "safealarm";
        } else {
            stationSn = "SBS50" + station.getStationSn();
            shadowName = "2nd_safealarm";
        }

        IotShadowClient shadowClient = IotShadowClient.newClient(endpoint);
        shadowClient.getThingShadow(stationSn, shadowName, new IQueryAlarmCallBack() {
            @Override
            public void onFailure(String error) {
                callBack.onFailure(error);
                AppLog.w(" 水浸报警中 查询当前House报警信息失败 error: " + error);
            }

            @Override
            public void onSuccess(List<AlarmTopicResult> results) {
                AppLog.d("水浸弹框  查询当前House报警信息成功 result: " + new Gson().toJson(results));
                if (results != null && results.size() > 0) {
                    // Each alarm starts its own follow-up read on the same client, with a
                    // CancelAlarmCallBack bound to that alarm. The serial comes from the result,
                    // not from the station.
                    for (int i = 0; i < results.size(); ++i) {
                        IotShadowClient client = shadowClient;
                        AlarmTopicResult result = results.get(i);
                        String resultSn;
                        String cancelShadowName;
                        if (DeviceTypes.isSBS10Station(station.getCategory())) {
                            resultSn = result.getStationSN();
                            cancelShadowName = "safemode";
                        } else {
                            resultSn = "SBS50" + result.getStationSN();
                            cancelShadowName = "2nd_alarmcancelup";
                        }
                        client.getThingShadow(resultSn, cancelShadowName, new CancelAlarmCallBack(result, callBack));
                    }
                }
            }
        });
    }

    /**
     * A single read: the device list is forwarded unchanged, and a failure is forwarded before it
     * is logged.
     */
    public static void queryDeviceMainPageStatus(String endpoint, BaseStationBean station, IDeviceCallBack callBack) {
        String stationSn;
        String shadowName;
        if (DeviceTypes.isSBS10Station(station.getCategory())) {
            stationSn = station.getStationSn();
            shadowName = "mainpage";
        } else {
            stationSn = "SBS50" + station.getStationSn();
            shadowName = "2nd_mainpage";
        }

        IotShadowClient.newClient(endpoint).getThingShadow(stationSn, shadowName, new IDeviceCallBack() {
            @Override
            public void onFailure(String error) {
                callBack.onFailure(error);
                AppLog.w(" 报警报警 查询当前House报警信息失败 error: " + error);
            }

            @Override
            public void onSuccess(List<DeviceBean> devices) {
                AppLog.d("报警弹框  查询当前House报警信息成功 result: " + new Gson().toJson(devices));
                callBack.onSuccess(devices);
            }
        });
    }

    /**
     * Keyed by house id rather than station serial. A null station returns without calling
     * callBack at all.
     */
    public static void querySmokeDeviceAlarm(String endpoint, BaseStationBean station, ISmokeCallBack callBack) {
        if (station == null) {
            return;
        }

        IotShadowClient shadowClient = IotShadowClient.newClient(endpoint);
        String houseId = station.getHouseId();
        // SBS50 smoke WiFi, CO smoke WiFi and SC07 WiFi categories read "2nd_mainpage", and plain
        // smoke WiFi reads "mainpage". Any other category gets an empty name, and the read is
        // still sent.
        String shadowName = DeviceTypes.isSBS50SmokeWiFi(station.getCategory()) || DeviceTypes.isCoSmokeWiFi(station.getCategory()) || DeviceTypes.isDeviceWifiSC07(station.getCategory()) ? "2nd_mainpage" : (!DeviceTypes.isSmokeWiFi(station.getCategory())) ? "" : "mainpage";
        AppLog.d("查询mainpage " + shadowName);
        shadowClient.getThingShadow(houseId, shadowName, new ISmokeCallBack() {
            @Override
            public void onFailure(String error) {
                a_2.w("查询WIFI设备报警信息成功 error: ", error);
                callBack.onFailure(error);
            }

            @Override
            public void onSuccess(List<SmokeMainPageShadowBean> shadows) {
                AppLog.d("查询WIFI设备 " + station.getCategory() + " mainpage    result: " + new Gson().toJson(shadows));
                callBack.onSuccess(shadows);
            }
        });
    }
}
