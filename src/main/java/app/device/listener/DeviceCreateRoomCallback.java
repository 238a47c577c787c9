/*
 * Receives the room list for the current house on the device creation screen. It caches the list
 * under the activity's houseId and preselects the first room.
 */
package app.device.listener;

import com.evvera.iot.bean.result.RoomBean;
import com.evvera.iot.callback.IRoomCallBack;
import com.evvera.iot.module.setting.device.content.DeviceCreateActivity;

import java.util.List;

import app.util.CheckUtils;

/**
 * 创建设备页房间列表回调
 */

public final class DeviceCreateRoomCallback implements IRoomCallBack {
    public final DeviceCreateActivity activity;

    public DeviceCreateRoomCallback(DeviceCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<RoomBean> result) {
        // The list is cached before the empty check, so an empty list is stored too and leaves the
        // selected room unchanged.
        activity.roomsByHouse.put(activity.houseId, result);
        activity.onHideLoading();
        if (CheckUtils.isNotEmpty(result)) {
            activity.roomId = result.get(0).getRoomId();
            activity.mRoomNameTv.setText(result.get(0).getRoomName());
        }
    }

    @Override
    public void onFailure(String error_info) {
        // Failure only ends the loading indicator; nothing is cached and the room selection stays
        // as it was.
        activity.onHideLoading();
    }
}
