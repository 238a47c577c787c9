/*
 * Reacts to the station refresh started from the shared-new-device dialog screen by calling its
 * static notifyHouseRefreshed in both outcomes.
 */
package app.ipc.callback;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.callback.IStationCallBack;
import com.evvera.iot.module.ipc.content.IpcSharedNewDeviceDialogActivity;

import java.util.List;

/**
 * @Description 分享监控设备刷新用户设备回调
 */
public final class SharedNewDeviceCallback implements IStationCallBack {

    private final IpcSharedNewDeviceDialogActivity sharedDeviceActivity;

    public SharedNewDeviceCallback(IpcSharedNewDeviceDialogActivity activity) {
        this.sharedDeviceActivity = activity;
    }

    @Override
    public void onSuccess(List<BaseStationBean> baseStationBeans) {
        // The returned station list is ignored; success and failure take the same path, so the
        // screen continues even when the refresh fails.
        IpcSharedNewDeviceDialogActivity.notifyHouseRefreshed(sharedDeviceActivity);
    }

    @Override
    public void onFailure(String errorCode) {
        IpcSharedNewDeviceDialogActivity.notifyHouseRefreshed(sharedDeviceActivity);
    }
}
