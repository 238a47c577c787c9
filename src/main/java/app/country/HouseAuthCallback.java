/*
 * Receives the auth result requested for a newly created house and saves MQTT connection
 * parameters from it. The region and server come from the house, and the access key id, secret key
 * and session token come from the response.
 */
package app.country;

import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.ObtainAuthResult;

import app.iot.topic.MqttConnectParams;
import app.mvp.ResultCallback;

public final class HouseAuthCallback implements ResultCallback<ObtainAuthResult> {
    /**
     * The house was captured when CreateHouseMapper created this callback, and it supplies the
     * MQTT region and server.
     */
    public final HouseBean house;
    public HouseAuthCallback(HouseBean house) { this.house = house; }

    @Override
    public void onSuccess(ObtainAuthResult result) {
        // A null result or a missing reData saves nothing, and a failure likewise does nothing.
        if(result != null && result.getReData() != null) {
            MqttConnectParams connectParams = new MqttConnectParams();
            connectParams.setMQTTRegion(house.getMqttRegion());
            connectParams.setMQTTServer(house.getMqttServer());
            connectParams.setAccessKeyId(result.getReData().getAccessKeyId());
            connectParams.setSecretAccessKey(result.getReData().getSecretAccessKey());
            connectParams.setSessionToken(result.getReData().getSessionToken());
            MqttConnectParams.putLocalConnectParams(connectParams);
        }
    }

    @Override
    public void onFailure(String msg) {
    }
}
