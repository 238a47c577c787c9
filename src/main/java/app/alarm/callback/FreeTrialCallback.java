/*
 * Forwards a successful free-trial status result to the default EventBus; null results and
 * failures are dropped without any effect.
 */
package app.alarm.callback;

import com.evvera.iot.bean.result.QueryIpcFreeTrialStatusResult;

import app.mvp.ResultCallback;
import org.greenrobot.eventbus.EventBus;

public final class FreeTrialCallback implements ResultCallback<QueryIpcFreeTrialStatusResult> {

    @Override public void onSuccess(QueryIpcFreeTrialStatusResult result) {
        if (result == null) {
            return;
        }
        EventBus.getDefault().post(result);
    }

    @Override public void onFailure(String msg) {
    }
}
