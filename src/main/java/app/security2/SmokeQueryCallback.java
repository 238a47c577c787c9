/*
 * Handles the result of an active query for CO/Wi-Fi smoke alarm main-page shadows of one house.
 * On success it copies each shadow onto the base station with the same SN in the account's master
 * list and saves that list. It then builds an AlarmEvent for every shadow that passes a
 * device-type-specific alarm/mute test and posts it through EventBus.getDefault(). Finally it hands
 * the refreshed master list, or null when either list was empty, to
 * MainPresenter.postDeviceStatusUpdate.
 */
package app.security2;

import org.greenrobot.eventbus.EventBus;
import android.text.TextUtils;

import com.evvera.iot.bean.event.AlarmEvent;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.shadow.SmokeMainPageShadowBean;
import com.evvera.iot.callback.ISmokeCallBack;
import com.google.gson.Gson;

import java.util.List;

import app.account.DeviceTypes;
import app.alarm3.AccountDataStore;
import app.house.StationRepository;
import app.log.AppLog;
import app.util.CheckUtils;
import app.util.ResourceUtils;

/**
 * 主动查询CO WIFI烟感主页影子信息
 * */
public final class SmokeQueryCallback implements ISmokeCallBack {

    /**
     * presenter receives the final status update; house supplies the MQTT region copied into every
     * event built below.
     */
    public final MainPresenter presenter;
    public final HouseBean house;

    public SmokeQueryCallback(MainPresenter presenter, HouseBean house) {
        this.presenter = presenter;
        this.house = house;
    }

    @Override
    public void onSuccess(List<SmokeMainPageShadowBean> list) {
        AppLog.d(android.support.v4.media.a_2.t("查询CO WIFI烟感主页影子 ")
                .append(new Gson().toJson(list)).toString());
        List<BaseStationBean> masterList = AccountDataStore.getInstance().getMasterList();
        List<BaseStationBean> updatedMasterList;
        // Merging runs only when both lists have entries; otherwise updatedMasterList stays null
        // and the presenter later receives null.
        if (!CheckUtils.isEmpty(masterList) && !CheckUtils.isEmpty(list)) {
            // 按基站SN把影子数据写入对应基站
            for (SmokeMainPageShadowBean shadow : list) {
                // The inner loop stops at the first station whose SN equals the shadow's, so a
                // shadow updates at most one station. A shadow with no matching station is skipped
                // here but can still raise an event in the second pass.
                for (BaseStationBean station : masterList) {
                    if (TextUtils.equals(shadow.getStationSN(), station.getStationSn())) {
                        BaseStationBean.updateSmokeInfo(station, shadow);
                        break;
                    }
                }
            }
            StationRepository.updateListInBackground(masterList);
            // The list is read back from the store after the save so the presenter gets the
            // store's current list, not only the local reference.
            updatedMasterList = AccountDataStore.getInstance().getMasterList();
        } else {
            updatedMasterList = null;
        }
        // The event pass covers every shadow whether or not the merge above ran.
        for (int i=0; i<list.size(); i++) {
            SmokeMainPageShadowBean shadow = list.get(i);
            // SC07 Wi-Fi devices use numeric thresholds. Example: alarm status "2" and mute status
            // "4" parse to 2 > 0 and 4 > 3, so an event is posted; mute status "3" posts nothing.
            if (DeviceTypes.isDeviceWifiSC07(shadow.getType())) {
                if (ResourceUtils.parseInt(shadow.getAlarmStatus()) > 0
                        && ResourceUtils.parseInt(shadow.getMuteStatus()) > 3) {
                    AlarmEvent event = new AlarmEvent();
                    event.setStationSn(shadow.getStationSN());
                    event.setDeviceType(shadow.getType());
                    event.setTime(shadow.getTime());
                    AlarmEvent.CoSmokeData data = new AlarmEvent.CoSmokeData();
                    data.setCoLevel(shadow.getCoLevel());
                    data.setCoPeaktime(shadow.getCoPpmPeakTime());
                    data.setCoPpm(shadow.getCoPpm());
                    data.setCoPpmPeak(shadow.getCoPpmPeak());
                    data.setIsLifeEnd(shadow.getIsLifeEnd());
                    data.setStandard(shadow.getStandard());
                    event.setCoSmokeData(data);
                    event.setMqttRegion(house.getMqttRegion());
                    event.setAlarmStatus(shadow.getAlarmStatus());
                    // The alarm source is mapped from the alarm status: "1" gives "2", "2" gives
                    // "1", and any other positive status gives "3".
                    if ("1".equals(shadow.getAlarmStatus())) {
                        event.setAlarmSource("2");
                    } else if ("2".equals(shadow.getAlarmStatus())){
                        event.setAlarmSource("1");
                    } else {
                        event.setAlarmSource("3");
                    }
                    EventBus.getDefault().post(event);
                }
            } else {
                // Other device types need both fields to equal exactly "1". These events carry no
                // alarm status or alarm source.
                if (TextUtils.equals("1", shadow.getAlarmStatus())
                        && TextUtils.equals("1", shadow.getMuteStatus())) {
                    AlarmEvent event = new AlarmEvent();
                    event.setStationSn(shadow.getStationSN());
                    event.setDeviceType(shadow.getType());
                    event.setTime(shadow.getTime());
                    AlarmEvent.CoSmokeData data = new AlarmEvent.CoSmokeData();
                    data.setCoLevel(shadow.getCoLevel());
                    data.setCoPeaktime(shadow.getCoPpmPeakTime());
                    data.setCoPpm(shadow.getCoPpm());
                    data.setCoPpmPeak(shadow.getCoPpmPeak());
                    data.setIsLifeEnd(shadow.getIsLifeEnd());
                    data.setStandard(shadow.getStandard());
                    event.setCoSmokeData(data);
                    event.setMqttRegion(house.getMqttRegion());
                    EventBus.getDefault().post(event);
                }
            }
        }
        // Runs after both passes even when no event was posted, so the presenter is always told
        // about the status.
        MainPresenter.postDeviceStatusUpdate(presenter, updatedMasterList);
    }

    /**
     * A failure changes no state and never reaches the presenter, so no status update follows.
     */
    @Override
    public void onFailure(String error) {
        com.google.android.gms.internal.measurement.a_2.C("主动查询CO WIFI烟感主页影子失败:", error);
    }
}
