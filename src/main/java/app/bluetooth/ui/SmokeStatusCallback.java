/*
 * Checks the smoke alarm shadow list for the configure screen. If isOverTimeHour reports false for
 * any entry, countdown is set to 0. An empty list or a failure leaves countdown unchanged.
 */
package app.bluetooth.ui;

import com.evvera.iot.bean.shadow.SmokeMainPageShadowBean;
import com.evvera.iot.callback.ISmokeCallBack;
import com.evvera.iot.module.scan.content.SmokeConfigureActivity;

import java.util.List;

import app.util.DateUtils2;

public final class SmokeStatusCallback implements ISmokeCallBack {
    public final SmokeConfigureActivity activity;
    public SmokeStatusCallback(SmokeConfigureActivity activity) { this.activity = activity; }

    @Override
    public void onSuccess(List<SmokeMainPageShadowBean> result) {
        for (int i = 0; i < result.size(); i++) {
            //判断设备是否在线
            if (!DateUtils2.isOverTimeHour(result.get(i).getOnlineTime(), result.get(i).getUtcTime(), 34)) {
                activity.countdown = 0;
            }
        }
    }

    @Override
    public void onFailure(String msg) { }

}
