/*
 * Routes an MQTT connection status change to one of three targets, chosen by kind at construction.
 * target is cast to the type that matches kind, so a mismatched pair throws ClassCastException.
 */
package app.security2;

import com.evvera.iot.module.scan.content.SmokeConfigureActivity;

import java.util.List;
import java.util.Objects;

import app.alarm3.AppForegroundTracker;
import app.blufi.BlufiConfigurator;
import app.connection.MqttConnectionListener;
import app.house.RegionRequester;
import app.mqtt.MqttManager;

public final class MqttStatusListener implements MqttConnectionListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onResult(String result, int status) {
        switch (kind) {
            case 0:
                // With kind 0, the home presenter forwards every status to its view.
                SecurityHomePresenter securityHomePresenter = (SecurityHomePresenter) target;
                if (securityHomePresenter.getView() != null) {
                    securityHomePresenter.getView().onMQTTStatusChange(status);
                }
                // Status 0 while the app is in the foreground triggers a connection check for
                // every house region.
                if (status == 0 && AppForegroundTracker.foreground) {
                    List<String> allRegion = RegionRequester.getAllHouseRegionList();
                    MqttManager.getInstance().checkMQTTConnect(allRegion);
                    break;
                }
                break;
            case 1:
                SmokeConfigureActivity smokeConfigureActivity = (SmokeConfigureActivity) target;
                int i = SmokeConfigureActivity.INITIAL_STATE;
                Objects.requireNonNull(smokeConfigureActivity);
                // Kind 1 and the default kind record only statuses 0 and 2 as an interruption;
                // other statuses leave the flag as it is, and nothing here clears it.
                if (status == 0 || status == 2) {
                    smokeConfigureActivity.mqttInterrupted = true;
                    break;
                }
                break;
            default:
                BlufiConfigurator blufiConfigurator = (BlufiConfigurator) target;
                Objects.requireNonNull(blufiConfigurator);
                if (status == 0 || status == 2) {
                    blufiConfigurator.mqttBroken = true;
                    break;
                }
                break;
        }
    }

    public MqttStatusListener(Object obj, int i) {
        kind = i;
        target = obj;
    }
}
