/*
 * Applies newly obtained credentials to one region's stored connection parameters and reconnects
 * that region through the manager.
 */
package app.mqtt;

import com.evvera.iot.bean.result.ObtainAuthResult;

import app.iot.topic.MqttConnectParams;
import app.mvp.ResultCallback;

public final class CredentialCallback implements ResultCallback<ObtainAuthResult> {
    public final MqttConnectionManager manager;
    public final String region;

    public CredentialCallback(MqttConnectionManager manager, String region) {
        this.manager = manager;
        this.region = region;
    }

    @Override
    public void onSuccess(ObtainAuthResult result) {
        // Copies the three credential fields onto the manager's params for this region and
        // reconnects with no callback; a null result or null ReData leaves everything unchanged.
        if (result != null && result.getReData() != null) {
            MqttConnectParams params = this.manager.getConnectParams(this.region);
            params.setAccessKeyId(result.getReData().getAccessKeyId());
            params.setSecretAccessKey(result.getReData().getSecretAccessKey());
            params.setSessionToken(result.getReData().getSessionToken());
            this.manager.connectMQTT(params, null);
        }
    }

    @Override
    public void onFailure(String error) {
    }
}
