/*
 * Filters smart code reports so that a TopicSubscriber.SmartCodeListener sees only reports for one
 * station and one device serial.
 */
package app.device.mqtt;

import android.text.TextUtils;

import com.evvera.iot.ams.bean.SmartCodeReportedBean;

import java.util.Map;

import app.callback.SmartInfoCallback;
import app.util.CheckUtils;

public final class SmokeDevPwordFilter implements SmartInfoCallback {
    public final String stationSn;
    public final String deviceSn;
    public final TopicSubscriber.SmartCodeListener listener;

    @Override
    public final void onResult(Object obj) {
        String stationSn = this.stationSn;
        String deviceSn = this.deviceSn;
        TopicSubscriber.SmartCodeListener listener = this.listener;
        // A report passes only if it is non-null, has a non-empty devPwords map, names the
        // captured station, and its first map key equals deviceSn. When the map holds several
        // entries, the map's iteration order decides which key is first, so a matching device in a
        // later position is dropped.
        SmartCodeReportedBean bean = (SmartCodeReportedBean) obj;
        // only the first entry of the reported codes identifies the device
        if (bean != null && !CheckUtils.isEmpty(bean.getDevPwords()) && TextUtils.equals(stationSn, bean.getStationSN())
                && TextUtils.equals(deviceSn,
                (CharSequence) ((Map.Entry) bean.getDevPwords().entrySet().iterator().next()).getKey()) && listener != null) {
            listener.onChange(bean);
        }
    }

    public SmokeDevPwordFilter(String stationSn, String deviceSn, TopicSubscriber.SmartCodeListener listener) {
        this.stationSn = stationSn;
        this.deviceSn = deviceSn;
        this.listener = listener;
    }
}
