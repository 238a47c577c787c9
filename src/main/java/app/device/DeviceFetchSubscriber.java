/*
 * Builds CO peak data for one device from a list of smoke main-page shadows. It takes the first
 * entry whose station serial matches the device's, copies its CO values into a new
 * CoPeakShadowBean, and hands that to the DevicePresenterImpl's view. With no match, or on
 * failure, the view is not called.
 */
package app.device;

import android.text.TextUtils;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.shadow.CoPeakShadowBean;
import com.evvera.iot.bean.shadow.SmokeMainPageShadowBean;
import com.evvera.iot.callback.ISmokeCallBack;
import com.google.gson.Gson;

import app.log.AppLog;

import java.util.List;

public final class DeviceFetchSubscriber implements ISmokeCallBack {

    public final DevicePresenterImpl presenter;
    public final DeviceBean device;

    public DeviceFetchSubscriber(DevicePresenterImpl impl, DeviceBean bean) {
        this.presenter = impl;
        this.device = bean;
    }

    @Override
    public final void onFailure(String str) {
    }

    @Override
    public final void onSuccess(List<SmokeMainPageShadowBean> list) {
        AppLog.d(android.support.v4.media.a_2.t("查询CO WIFI烟感主页影子 ").append(new Gson().toJson(list)).toString());
        // Linear scan that stops at the first match, so later entries with the same serial are
        // ignored.
        for (int i = 0; i < list.size(); i++) {
            SmokeMainPageShadowBean shadowBean = list.get(i);
            // TextUtils.equals treats two nulls as equal, so a device and an entry that both lack
            // a station serial still match.
            if (TextUtils.equals(device.getStationSn(), shadowBean.getStationSN())) {
                CoPeakShadowBean coPeakShadowBean = new CoPeakShadowBean();
                coPeakShadowBean.setStationSn(device.getStationSn());
                coPeakShadowBean.setDeviceSN(device.getStationSn());
                coPeakShadowBean.setType(device.getDeviceType());
                coPeakShadowBean.setCoPpmPeak(shadowBean.getCoPpmPeak());
                coPeakShadowBean.setCoPpm(shadowBean.getCoPpm());
                coPeakShadowBean.setCoLevel(shadowBean.getCoLevel());
                // The bean's time is the peak time from the shadow, not the time of the current
                // reading.
                coPeakShadowBean.setTime(shadowBean.getCoPpmPeakTime());
                // Same cancel and view guard as CoPeakShadowCallback, so a cancelled presenter
                // gets nothing.
                if (!presenter.isCancel() && presenter.getView() != null) {
                    presenter.getView().onGetCoPeakInfoSuccess(coPeakShadowBean);
                }
                return;
            }
        }
    }
}
