/*
 * Receives the station shadow that is queried when the station serial suggests firmware too old
 * for an RF smoke device. It hides the loading started by the caller. It then either opens the
 * device install screen for the item at the stored position or shows a tip and reports an
 * add-device event carrying the station serial.
 */
package app.device.listener;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.shadow.StationShadowBean;
import com.evvera.iot.module.setting.device.content.AddDeviceActivity;
import com.google.gson.Gson;
import com.xsense.security.R;

import app.house.StationRepository;
import app.mvp.ResultCallback;
import app.util.EventReporter;

/**
 * 基站影子回调
 */
public final class StationInfoCallback implements ResultCallback<StationShadowBean> {

    public final StationRepository stationInfoRepository;
    public final AddDeviceActivity activity;
    public final int position;
    public final BaseStationBean stationBean;

    public StationInfoCallback(AddDeviceActivity activity, StationRepository stationInfoRepository, BaseStationBean stationBean, int position) {
        this.activity = activity;
        this.stationInfoRepository = stationInfoRepository;
        this.stationBean = stationBean;
        this.position = position;
    }

    @Override
    public void onSuccess(StationShadowBean shadowBean) {
        activity.onHideLoading();
        // The version comes from the shadow's sw field via StationRepository; below 110 the add is
        // refused and the whole shadow is serialized with Gson into the event detail.
        int sw = stationInfoRepository.getStationVersion(shadowBean.getSw());
        if (sw < 110) {
            // 版本小于110 提示需要先更新版本
            String message = activity.getString(R.string.tip_version_low);
            AddDeviceActivity.showTip(activity, message);
            EventReporter.INSTANCE.eventAddDevice(stationBean.getStationSn(), "SBS10", "基站添加RF烟感版本最低判断错误： " + new Gson().toJson(shadowBean));
        } else {
            activity.openDeviceInstall(activity.items.get(position));
        }
    }

    @Override
    public void onFailure(String msg) {
        activity.onHideLoading();
        // The query's failure message is shown to the user as it is.
        AddDeviceActivity.showTip(activity, msg);
        EventReporter.INSTANCE.eventAddDevice(
                stationBean.getStationSn(),
                "SBS10",
                "查询StationInfo影子错误： " + msg
        );
    }
}
