/*
 * Only logs whether subscribing to the driveway mute topic succeeded or failed; the result and
 * message are unused.
 */
package app.security2;

import app.log.AppLog;
import app.mvp.ResultCallback;

public final class DrivewayMuteSubscribeCallback implements ResultCallback<Object> {

    @Override
    public void onSuccess(Object result) {
        AppLog.d("订阅车道静音信息topic成功..");
    }

    @Override
    public void onFailure(String msg) {
        AppLog.d("订阅车道静音信息topic失败..");
    }

}
