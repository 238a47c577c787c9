/*
 * Processes a pulled list of Wi-Fi smoke-detector shadows for MainPresenter. Shadows that match a
 * cached smoke station update it, and the updated list is then saved in the background. Each
 * shadow that is both alarming and muted raises an AlarmEvent. Last, the master station list goes
 * to MainPresenter.postDeviceStatusUpdate, or null when nothing was merged.
 */
package app.security2;

import org.greenrobot.eventbus.EventBus;
import android.text.TextUtils;

import com.evvera.iot.bean.event.AlarmEvent;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.shadow.SmokeMainPageShadowBean;
import com.evvera.iot.callback.ISmokeCallBack;

import java.util.List;

import app.alarm3.AccountDataStore;
import app.house.StationRepository;
import app.log.AppLog;
import app.util.CheckUtils;

public final class SmokeListCallback implements ISmokeCallBack {
    public final MainPresenter presenter;
    public final HouseBean house;

    //主动拉取烟感的回调
    @Override
    public void onSuccess(List<SmokeMainPageShadowBean> wifiShadowList) {
        AppLog.d("主动查询WIFI烟感主页影子...onSuccess");
        //更新WIFI烟感影子，并上报通知中心
        List<BaseStationBean> masterList = null;

        List<BaseStationBean> list = AccountDataStore.getInstance().getSmokeList();
        if (!CheckUtils.isEmpty(list) && !CheckUtils.isEmpty(wifiShadowList)) {
            //遍历影子 List
            for (SmokeMainPageShadowBean wifiShadowBean : wifiShadowList) {
                //遍历设备
                for (BaseStationBean oldSmoke : list) {
                    // Matching is by station serial. The break stops at the first cached station
                    // with that serial, so any later duplicate is not updated.
                    if (TextUtils.equals(wifiShadowBean.getStationSN(), oldSmoke.getStationSn())) {
                        BaseStationBean.updateSmokeInfo(oldSmoke, wifiShadowBean);
                        break;
                    }
                }
            }
            // updateSmokeInfo changes the cached stations in place, so the list saved here already
            // carries the shadow data. The master list is read only after that.
            StationRepository.updateListInBackground(list);
            masterList = AccountDataStore.getInstance().getMasterList();
        }

        for (int i = 0; i < wifiShadowList.size(); i++) {
            SmokeMainPageShadowBean shadow = wifiShadowList.get(i);
            // An event needs both alarmStatus and muteStatus equal to "1". Its MQTT region comes
            // from the house this callback was built with.
            if (shadow.getAlarmStatus() != null && TextUtils.equals("1", shadow.getAlarmStatus())) {
                if (shadow.getMuteStatus() != null && TextUtils.equals("1", shadow.getMuteStatus())) {
                    AlarmEvent event = new AlarmEvent();
                    event.setStationSn(shadow.getStationSN());
                    event.setDeviceType(shadow.getType());
                    event.setTime(shadow.getTime());
                    event.setMqttRegion(house.getMqttRegion());
                    EventBus.getDefault().post(event);
                }
            }
        }
        MainPresenter.postDeviceStatusUpdate(presenter, masterList);
    }

    @Override
    public void onFailure(String error) {
        com.google.android.gms.internal.measurement.a_2.C("主动查询WIFI烟感主页影子...", error);
    }

    public SmokeListCallback(MainPresenter presenter, HouseBean house) {
        this.presenter = presenter;
        this.house = house;
    }
}
