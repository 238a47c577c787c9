/*
 * Narrows station shadow updates down to one station. onResult casts the result to
 * StationShadowBean and calls the listener's onChange only when the bean is non-null and its
 * station serial equals stationSn.
 */
package app.device.mqtt;

import android.text.TextUtils;

import com.evvera.iot.bean.shadow.StationShadowBean;

import app.callback.StationShadowCallback;

/**
 * Forwards a station shadow update to the listener when it belongs to the given station.
 */
public final class ShadowStationListener implements StationShadowCallback {
    public final int kind;
    public final String stationSn;
    public final TopicSubscriber.StationShadowListener listener;

    public ShadowStationListener(String stationSn, TopicSubscriber.StationShadowListener listener, int kind) {
        this.kind = kind;
        this.stationSn = stationSn;
        this.listener = listener;
    }

    @Override
    public void onResult(Object result) {
        // Both branches run the same filter, so the value of kind never changes what happens.
        switch (kind) {
            case 0: {
                StationShadowBean shadowResult = (StationShadowBean) result;
                // TextUtils.equals treats two nulls as equal, so a null stationSn matches only a
                // bean whose station serial is also null; a null listener turns a match into a
                // no-op.
                if (shadowResult != null && TextUtils.equals(stationSn, shadowResult.getStationSn())) {
                    if (listener != null) listener.onChange(shadowResult);
                }
                break;
            }
            default: {
                StationShadowBean shadowResult = (StationShadowBean) result;
                if (shadowResult != null && TextUtils.equals(stationSn, shadowResult.getStationSn())) {
                    if (listener != null) listener.onChange(shadowResult);
                }
                break;
            }
        }
    }
}
