/*
 * Passes motion confirm shadow reports to a TopicSubscriber.MotionConfirmListener, but only when
 * the report's station serial equals the one captured at construction.
 */
package app.device.mqtt;

import android.text.TextUtils;

import com.evvera.iot.bean.shadow.MotionConfirmShadowBean;

import app.callback.MotionTestConfirmCallback;

public final class MotionConfirmFilter implements MotionTestConfirmCallback {
    public final String stationSn;
    public final TopicSubscriber.MotionConfirmListener listener;

    @Override
    public final void onResult(Object obj) {
        String stationSn = this.stationSn;
        TopicSubscriber.MotionConfirmListener listener = this.listener;
        MotionConfirmShadowBean bean = (MotionConfirmShadowBean) obj;
        // A null bean, a different station or a null listener each drops the report. Two null
        // serials match because TextUtils.equals treats them as equal.
        if (bean != null && TextUtils.equals(stationSn, bean.getStationSN()) && listener != null) {
            listener.onConfirm(bean);
        }
    }

    public MotionConfirmFilter(String stationSn, TopicSubscriber.MotionConfirmListener listener) {
        this.stationSn = stationSn;
        this.listener = listener;
    }
}
