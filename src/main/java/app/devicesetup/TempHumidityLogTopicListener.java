/*
 * Receives temperature and humidity log messages for the chart screen. It asks the view to reload
 * when the last chart query is old. Each data entry that matches the presenter's topic is checked
 * against lastQueryTime.
 */
package app.devicesetup;

import com.evvera.iot.bean.topic.STH51LogTopicResult;

import app.callback.Sth51LogCallback;
import app.log.AppLog;

/**
 * 温湿度计图表页的日志上报回调
 */
public final class TempHumidityLogTopicListener implements Sth51LogCallback {
    public final TempHumidityChartPresenter presenter;

    public TempHumidityLogTopicListener(TempHumidityChartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object s) {
        TempHumidityChartPresenter presenter = this.presenter;
        STH51LogTopicResult result = (STH51LogTopicResult) s;

        AppLog.i("测试MQTT 温湿度计图表页 收到日志上报消息.");
        if (result == null || result.getData() == null) {
            return;
        }
        // Several matching entries in one message can each trigger onLogUpdate, because
        // lastQueryTime is not changed here.
        for (STH51LogTopicResult.Data data : result.getData()) {
            if (!presenter.matchesTopic(data.getDeviceSN(), data.getType())) {
                continue;
            }
            // 300000 ms is five minutes. A query made 6 minutes ago triggers a reload, and one
            // made 2 minutes ago does not.
            if (System.currentTimeMillis() - presenter.lastQueryTime > 300000L) { // 时间超过5分钟
                AppLog.i("测试图表 自动刷新图表数据..");
                if (presenter.getView() != null) {
                    presenter.getView().onLogUpdate();
                }
            } else {
                AppLog.i("测试图表 更新时间较近,无需自动刷新..");
            }
        }

    }
}
