/*
 * Ends the camera main screen's load request: either outcome hides the loading indicator, and only
 * a success also posts a refresh event on the default EventBus for its subscribers.
 */
package app.ipc.callback;

import com.evvera.iot.module.ipc.content.IpcDeviceMainActivity;

import app.mvp.ResultCallback;
import app.rtc.signal.MessageUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * @Description 监控设备主界面请求回调
 */
public final class IpcDeviceMainLoadCallback implements ResultCallback<Object> {

    private final IpcDeviceMainActivity deviceMainActivity;

    public IpcDeviceMainLoadCallback(IpcDeviceMainActivity activity) {
        deviceMainActivity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        deviceMainActivity.onHideLoading();
        MessageUtils.postRefreshEvent(EventBus.getDefault());
    }

    @Override
    public void onFailure(String errorCode) {
        deviceMainActivity.onHideLoading();
    }
}
