/*
 * Callback for an authorization request: on success it rebuilds the given client's AWS IoT data
 * client with the credentials UserSession then holds, and on failure it does nothing.
 */
package app.account;

import app.mvp.ResultCallback;

import com.evvera.iot.bean.result.ObtainAuthResult;

public final class ObtainAuthCallback implements ResultCallback<ObtainAuthResult> {

    public final IotShadowClient client;

    public ObtainAuthCallback(IotShadowClient client) {
        this.client = client;
    }

    @Override
    public void onSuccess(ObtainAuthResult result) {
        client.initClient();
    }

    @Override
    public void onFailure(String error) {
    }
}
