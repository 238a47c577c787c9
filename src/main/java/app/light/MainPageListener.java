/*
 * Passes an MQTT main-page device list to one of several presenters, chosen by type, which decides
 * both the cast and the handling: 0 group settings, 1 single light, 2 home device control, 3
 * DeviceSubscribePresenter, any other value the temperature-humidity chart. The group page
 * forwards the whole list and ticks off the devices it is waiting on; the single-device pages
 * forward only the first device that matches and stop. Because the casts are unchecked, the type
 * given at construction must match the presenter class.
 */
package app.light;

import android.text.TextUtils;

import com.evvera.iot.bean.result.DeviceBean;

import app.devicesetup.TempHumidityChartPresenter;
import app.mvp.BasePresenter;
import app.callback.MainPageCallback;
import app.security2.DeviceControlPresenter;
import app.security2.DeviceControlView;
import app.devicesetup.DeviceSubscribePresenter;
import app.util.CheckUtils;
import app.log.AppLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MainPageListener implements MainPageCallback {
    public final int type;
    public final BasePresenter presenter;
    @Override
    public final void onResult(Object obj) {
        switch (this.type) {
            case 0:
                LightGroupSettingPresenter groupPresenter = (LightGroupSettingPresenter) this.presenter;
                List list = (List) obj;
                AppLog.i("测试MQTT 灯组设置页面 收到MainPage消息.");
                // An empty or null list is ignored entirely, so neither the view nor
                // selectedDevices changes.
                if (!CheckUtils.isEmpty(list)) {
                    if (groupPresenter.getView() != null) {
                        groupPresenter.getView().onMainPageUpdate(list);
                    }
                    if (!CheckUtils.isEmpty(groupPresenter.selectedDevices)) {
                        // Matches are collected first and removed afterwards, since removing from
                        // selectedDevices inside the for-each over it would throw
                        // ConcurrentModificationException. Example: pending [A, B] and list [B, C]
                        // remove B, leaving [A]; a later list containing A empties it and finishes
                        // the group switch.
                        ArrayList arrayList = new ArrayList();
                        for (DeviceBean deviceBean : groupPresenter.selectedDevices) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                DeviceBean deviceBean2 = (DeviceBean) it.next();
                                if (TextUtils.equals(deviceBean.getDeviceSn(), deviceBean2.getDeviceSn())) {
                                    arrayList.add(deviceBean);
                                }
                            }
                        }
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            groupPresenter.selectedDevices.remove((DeviceBean) it2.next());
                        }
                        // Reached only when selectedDevices was non-empty as the message arrived,
                        // so finishGroupLights runs once, on the message that empties it.
                        if (groupPresenter.selectedDevices.size() <= 0) {
                            groupPresenter.finishGroupLights();
                        }
                    }
                }
                break;
            case 1:
                DeviceLightPresenter deviceLightPresenter = (DeviceLightPresenter) this.presenter;
                List list2 = (List) obj;
                AppLog.i("测试MQTT 智能灯设置页面 收到MainPage消息.");
                // Stops at the first matching serial, so only one device reaches the view even if
                // the list repeats it.
                if (list2 != null && deviceLightPresenter.mDevice != null) {
                    for (int i = 0; i < list2.size(); i++) {
                        if (TextUtils.equals(deviceLightPresenter.mDevice.getDeviceSn(), ((DeviceBean) list2.get(i)).getDeviceSn())) {
                            DeviceBean deviceBean3 = (DeviceBean) list2.get(i);
                            if (deviceLightPresenter.getView() != null) {
                                deviceLightPresenter.getView().onMainPageUpdate(deviceBean3);
                            }
                            return;
                        }
                    }
                }
                break;
            case 2:
                // The view is cast to DeviceControlView to reach its list overload of
                // onMainPageUpdate.
                BasePresenter basePresenter = (DeviceControlPresenter) this.presenter;
                List list3 = (List) obj;
                AppLog.i("测试MQTT 主页面Home下的fragment 收到MainPage消息.");
                if (!CheckUtils.isEmpty(list3)) {
                    if (basePresenter.getView() != null) {
                        ((DeviceControlView) basePresenter.getView()).onMainPageUpdate(list3);
                    }
                }
                break;
            case 3:
                DeviceSubscribePresenter deviceSettingsPresenter3 = (DeviceSubscribePresenter) this.presenter;
                List list4 = (List) obj;
                AppLog.i("测试MQTT 邮箱报警器 收到MainPage消息.");
                // Same first-match-and-return rule as case 1, matched against deviceSn.
                if (list4 != null) {
                    for (int i2 = 0; i2 < list4.size(); i2++) {
                        if (TextUtils.equals(deviceSettingsPresenter3.deviceSn, ((DeviceBean) list4.get(i2)).getDeviceSn())) {
                            DeviceBean deviceBean4 = (DeviceBean) list4.get(i2);
                            if (deviceSettingsPresenter3.getView() != null) {
                                deviceSettingsPresenter3.getView().onMainPageUpdate(deviceBean4);
                            }
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                TempHumidityChartPresenter tempHumidityChartPresenter = (TempHumidityChartPresenter) this.presenter;
                List list5 = (List) obj;
                if (list5 != null) {
                    Iterator it3 = list5.iterator();
                    while (it3.hasNext()) {
                        DeviceBean deviceBean5 = (DeviceBean) it3.next();
                        // Matching uses both the serial and the device type through matchesTopic,
                        // and only the first match reaches the view.
                        if (tempHumidityChartPresenter.matchesTopic(deviceBean5.getDeviceSn(), deviceBean5.getDeviceType())) {
                            if (tempHumidityChartPresenter.getView() != null) {
                                tempHumidityChartPresenter.getView().onMainPageUpdate(deviceBean5);
                            }
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }

    public MainPageListener(BasePresenter mqttPushCallback, int i) {
        this.type = i;
        this.presenter = mqttPushCallback;
    }
}
