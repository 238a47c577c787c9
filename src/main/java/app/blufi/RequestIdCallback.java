/*
 * Handles the reply to the requestId query. A reply of "1" finishes the owner's run, restores
 * timeOut to 60 and reports owner.stepText to the listener; other replies and failures are
 * ignored.
 */
package app.blufi;

import com.evvera.iot.callback.INoBodyCallBack;

public final class RequestIdCallback implements INoBodyCallBack {
    public final BlufiConfigurator owner;

    public RequestIdCallback(BlufiConfigurator owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String ret) {
        // 成功
        if ("1".equals(ret)) {
            owner.configFinished = true;
            owner.timeOut = 60;
            owner.listener.onQueryRequestIdSuccess(owner.stepText);
        }
    }

    @Override
    public void onFailure(String message) {
    }
}
