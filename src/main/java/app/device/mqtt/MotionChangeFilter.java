/*
 * Passes motion change shadow reports to a TopicSubscriber.MotionChangeListener, but only when the
 * report's station serial equals the one captured at construction.
 */
package app.device.mqtt;

import android.text.TextUtils;

import com.evvera.iot.bean.shadow.MotionChangeShadowBean;

import app.callback.MotionTestChangeCallback;

public final class MotionChangeFilter implements MotionTestChangeCallback {
    public final String stationSn;
    public final TopicSubscriber.MotionChangeListener listener;

    @Override
    public final void onResult(Object obj) {
        String stationSn = this.stationSn;
        TopicSubscriber.MotionChangeListener listener = this.listener;
        MotionChangeShadowBean bean = (MotionChangeShadowBean) obj;
        // A null bean, a different station or a null listener each drops the report. Two null
        // serials count as equal under TextUtils.equals.
        if (bean != null && TextUtils.equals(stationSn, bean.getStationSN()) && listener != null) {
            listener.onChange(bean);
        }
    }

    public MotionChangeFilter(String stationSn, TopicSubscriber.MotionChangeListener listener) {
        this.stationSn = stationSn;
        this.listener = listener;
    }
}
