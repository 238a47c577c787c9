/*
 * Told by the ADDXSettings device page that a camera was removed from this account (unbound by
 * its owner, or a guest left its share). Posts a RefreshHouseEvent so the Home page fetches the
 * camera list again and drops the camera's tile.
 */
package app.ipc.callback;

import com.ai.addxsettings.ADDXSettings;
import com.evvera.iot.bean.event.RefreshHouseEvent;

import app.log.AppLog;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 摄像头删除回调
 */
public final class IpcDeleteCallback implements ADDXSettings.DeviceDeleteCallback {

    @Override
    public void onDeviceBeDeleteed(String sn, boolean isBind) {
        AppLog.d("IPC TIP: onDeviceBeDeleteed sn:" + sn + "  isBind:" + isBind);
        EventBus.getDefault().post(new RefreshHouseEvent());
    }
}
