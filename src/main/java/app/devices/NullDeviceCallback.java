/*
 * Receives the account's camera list from the camera SDK. Mode 2 is the home page refresh: a
 * successful list replaces the cached IPC list in AccountDataStore and asks the device pages to
 * refresh. The optional callback (it may be null) then hears the outcome, success with the
 * response message or failure with it.
 */
package app.devices;

import android.content.Context;

import com.ai.addx.model.DeviceBean;
import com.ai.addxbase.IDeviceClient;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.alarm3.AccountDataStore;
import app.log.AppLog;
import app.mvp.ResultCallback;
import app.rtc.signal.MessageUtils;

public final class NullDeviceCallback implements IDeviceClient.Callback2<List<DeviceBean>> {
    public final ResultCallback<String> callback;
    public final Context context;
    public final int mode;

    public NullDeviceCallback(ResultCallback<String> callback, Context context, int mode) {
        this.callback = callback;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void onResult(IDeviceClient.ResponseStatus status, List<DeviceBean> devices) {
        boolean success = status != null && status.getResponseCode() == 0;
        String message = status == null ? "" : status.getResponseMessage();
        AppLog.d("IPC TIP: 查询摄像头列表 " + status + " size: " + (devices == null ? 0 : devices.size()));
        if (success) {
            AccountDataStore.getInstance().setIpcList(devices);
            MessageUtils.postRefreshEvent(EventBus.getDefault());
        }
        if (callback != null) {
            if (success) {
                callback.onSuccess(message);
            } else {
                callback.onFailure(message);
            }
        }
    }
}
