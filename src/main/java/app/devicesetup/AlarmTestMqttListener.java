/*
 * Listens for device push messages during an alarm test. It keeps the presenter's results list at
 * one entry per event id for the tested device. A matching notice replaces any earlier entry with
 * the same event id and moves to the end of the list. The whole list goes to the view after each
 * one.
 */
package app.devicesetup;

import android.text.TextUtils;

import com.evvera.iot.bean.shadow.Device2PushShadowBean;

import app.chart.EventIdUtils;
import app.callback.DevicePushCallback;
import app.log.AppLog;

/**
 * 测试页面MQTT消息监听
 */
public final class AlarmTestMqttListener implements DevicePushCallback {
    public final AlarmTestPresenter presenter;

    public AlarmTestMqttListener(AlarmTestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object s) {
        Device2PushShadowBean result = (Device2PushShadowBean) s;

        AlarmTestPresenter presenter=this.presenter;
        AppLog.i("测试MQTT SBS50监听器收到测试上报消息: " + result);
        // A message without a notices list is ignored.
        if (result == null || result.getNotices() == null) {
            return;
        }
        for (Device2PushShadowBean.Notices notices : result.getNotices()) {
            if (TextUtils.equals(presenter.deviceSn, notices.getDeviceSN()) // 设备号相同
                    && EventIdUtils.isEventIdListener(notices.getEventId())) { // 事件指令是定义的
                //移到最后，防止更换
                int matchIndex = -1;
                // The scan keeps the last matching index. Because each add first removes the old
                // copy, there is at most one match.
                for (int i=0;i< presenter.results.size();i++){
                    if (TextUtils.equals(presenter.results.get(i).getEventId(), notices.getEventId())) {
                        matchIndex = i;
                    }
                }
                if (matchIndex != -1) {
                    presenter.results.remove(matchIndex);
                }
                // Example: with results [A, B], a new B gives [A, B'], with B' last.
                presenter.results.add(notices);

                if (presenter.getView() != null) {
                    presenter.getView().onAlarmTestResult(presenter.results);
                }
            }

        }
        return;
    }
}
