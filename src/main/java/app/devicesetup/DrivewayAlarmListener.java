/*
 * Reacts to driveway alarm shadow updates for the device under test. Only the first entry whose
 * serial matches the presenter's deviceSn is handled. A test value of 1 confirms a start. If a
 * test is waiting, the flag is cleared, the timeout cancelled and the countdown refreshed. Any
 * other value means the test stopped.
 */
package app.devicesetup;

import android.text.TextUtils;

import com.evvera.iot.bean.shadow.DrivewayAlarmShadowBean;

import java.util.List;

import app.callback.DrivewayAlarmCallback;

/**
 * 按钮测试更改的消息
 */
public final class DrivewayAlarmListener implements DrivewayAlarmCallback {
    public final AlarmTestPresenter presenter;

    public DrivewayAlarmListener(AlarmTestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object result) {
        AlarmTestPresenter presenter = this.presenter;
        List<DrivewayAlarmShadowBean> results = (List) result;

        for (DrivewayAlarmShadowBean shadowBean : results) {
            if (!TextUtils.equals(presenter.deviceSn, shadowBean.getDeviceSN())) {
                continue;
            }
            if ("1".equals(shadowBean.getTest())) {
                // A repeated start report while not testing changes nothing.
                if (presenter.testing) {
                    presenter.testing = false;
                    presenter.cancelTestTimeout(); // 取消超时任务
                    presenter.hideLoading();

                    // 刷新测试时间
                    presenter.updateCountdown();

                }
            } else {
                // 取消等待关闭消息任务
                presenter.cancelStopTimeout();
                presenter.hideLoading();
                if (presenter.getView() != null) {
                    presenter.getView().onStopTestSuccess();
                }
            }
            // Stops after the first match, so later entries for the same device are skipped.
            break;
        }
    }
}
