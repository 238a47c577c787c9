/*
 * Serves a CO alarm's peak-reset report (shadow 2nd_coreset_up): converts the payload with
 * ReportedJsonParser.parseRsetWifiCoPeakInfoJson and hands the list to the CoPeakResetCallback
 * listeners.
 */
package app.mqtt.handler;

import app.callback.CoPeakResetCallback;
import app.callback.ResultCallback;
import app.device.mqtt.ReportedJsonParser;
import app.log.AppLog;

public final class CoPeakResetHandler extends BaseMqttHandler {
    @Override
    public final void handlePayload(String payload) {
        AppLog.d("测试MQTT 收到碳感峰值重置topic消息: " + payload);
        notifyListeners(ReportedJsonParser.parseRsetWifiCoPeakInfoJson(payload));
    }

    @Override
    public final boolean acceptsListener(ResultCallback resultCallback) {
        return resultCallback instanceof CoPeakResetCallback;
    }
}
