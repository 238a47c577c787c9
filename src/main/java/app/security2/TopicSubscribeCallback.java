/*
 * Callback for a topic subscription that writes a debug line on success or on failure, with no
 * state change and no retry.
 */
package app.security2;

import app.log.AppLog;
import app.mvp.ResultCallback;

public final class TopicSubscribeCallback implements ResultCallback<Object> {
    public TopicSubscribeCallback() {
    }

    @Override
    public void onSuccess(Object result) {
        AppLog.d("订阅车道静音信息topic成功..");
    }

    @Override
    public void onFailure(String error) {
        AppLog.d("订阅车道静音信息topic失败..");
    }
}
