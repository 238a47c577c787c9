/*
 * Filters pushed mode-detail messages for ModePresenter. A bean is passed on only while an update
 * is pending and only when its station serial and mode match the presenter's. Matching beans are
 * posted to the presenter's handler.
 */
package app.security.mode;

import android.text.TextUtils;

import com.evvera.iot.bean.shadow.ModeDeviceShadowBean;

import java.util.Objects;

import app.alarm.callback.DispatchRunnable;
import app.callback.ChangeModeListener;
import app.log.AppLog;

public final class ModeTopicResultCallback implements ChangeModeListener {
    public final ModePresenter presenter;

    public ModeTopicResultCallback(ModePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object obj) {
        ModePresenter presenter = this.presenter;
        ModeDeviceShadowBean bean = (ModeDeviceShadowBean) obj;
        Objects.requireNonNull(presenter);
        AppLog.i("测试MQTT ModePresenter收到修改安防模式详情topic消息");
        // TextUtils.equals treats two nulls as equal, so an unset stationSn still matches a bean
        // without a serial.
        if (bean != null && presenter.updatePending
                && TextUtils.equals(presenter.stationSn, bean.get_stationSN())
                && TextUtils.equals(presenter.mode, bean.get_mode())) {
            presenter.handler.post(new DispatchRunnable(presenter, bean, 19));
        }
    }
}
