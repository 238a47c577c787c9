/*
 * Handles clear temperature log events for one of two screens, chosen by type: 0 for the chart
 * presenter and any other value for the settings presenter. The presenter field is cast to the
 * matching class, so the type must agree with the presenter that was passed in.
 */
package app.devicesetup;

import android.text.TextUtils;

import com.evvera.iot.bean.result.EventClearTempLogResult;
import com.evvera.iot.bean.result.STHChartData;
import com.xsense.security.R;

import app.chart.TempHumidityRepository;
import app.callback.ClearTempLogCallback;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.util.ResourceUtils;

/**
 * 删除日志的回调消息
 */
public final class TempHumidityLogListener implements ClearTempLogCallback {
    public final int type;

    public final BasePresenter presenter;

    public TempHumidityLogListener(BasePresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object s) {
        switch (type) {
            case 0:
                TempHumidityChartPresenter presenter = (TempHumidityChartPresenter) this.presenter;
                EventClearTempLogResult result = (EventClearTempLogResult) s;

                AppLog.i("测试MQTT 温湿度计 图表页面 收到清空日志上报消息.");
                if (result == null || result.getEventData() == null) {
                    return;
                }
                // The chart reacts only to events whose serial and device type match its topic.
                if (!presenter.matchesTopic(result.getEventData().getDeviceSn(), result.getEventData().getDeviceType())) {
                    return;
                }
                if (presenter.getView() != null) {
                    // An empty chart data object clears the history shown on the chart.
                    presenter.getView().onQueryChartSuccess(new STHChartData());
                }
                break;
            default:
                TempHumidityDevicePresenter presenter1 = (TempHumidityDevicePresenter) this.presenter;
                EventClearTempLogResult result1 = (EventClearTempLogResult) s;

                AppLog.i("测试MQTT 温湿度计设置页面 收到清空日志上报消息.");
                if (result1 == null || result1.getEventData() == null) {
                    return;
                }
                // The settings screen matches by device id instead and needs a loaded deviceBean;
                // without one the event is dropped.
                if (presenter1.deviceBean == null
                        || !TextUtils.equals(result1.getEventData().getDeviceId(), presenter1.deviceBean.getDeviceId())) {
                    return;
                }
                // The repository cache for that device id is deleted before the presenter is
                // notified.
                new TempHumidityRepository().deleteCache(result1.getEventData().getDeviceId());
                presenter1.notifyClearLogFailure(ResourceUtils.getStringById(R.string.tip_pwd_pwd_del_success));
        }


    }
}
