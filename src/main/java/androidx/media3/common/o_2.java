/*
 * Wraps two small callbacks in one class: the constructor stores a target a, an index b and the
 * case number c, and each callback casts a to the type its case expects. Case 2 confirms deleting
 * the share of the user at index b on a camera's user screen. Case 3 receives the motion setting
 * of the camera at index b of a camera list and keeps it, one entry per serial number, in
 * AppState.ipcStatusMaps, which the home pages read when they show the camera.
 */
package androidx.media3.common;

import com.ai.addx.model.DeviceBean;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.module.ipc.content.IpcUserManageActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.cache2.DeviceClientImpl;
import app.ipc.callback.UserDeleteCallback;
import app.mvp.FinishWithResultListener;
import app.util.AppState;

public final class o_2 implements OnRightClickListener, FinishWithResultListener<String> {
    public final Object a;
    public final int b;
    public final int c;

    public o_2(Object a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void onRightClick() {
        // Looks the share up in the camera's shared-user list first; UserDeleteCallback then
        // deletes it and drops the user from the screen.
        IpcUserManageActivity activity = (IpcUserManageActivity) a;
        activity.onShowLoading();
        DeviceClientImpl.getInstance().getSharedDeviceUserList(activity.ipcSn,
                new UserDeleteCallback(activity, activity.users.get(b), 0));
    }

    @Override
    public void onFinish(String needMotion) {
        String sn = ((List<DeviceBean>) a).get(b).getSerialNumber();
        for (int i = 0; i < AppState.ipcStatusMaps.size(); i++) {
            if (AppState.ipcStatusMaps.get(i).containsKey(sn)) {
                AppState.ipcStatusMaps.remove(i);
                break;
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put(sn, needMotion);
        AppState.ipcStatusMaps.add(map);
    }
}
