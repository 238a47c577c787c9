/*
 * Receives the home's rooms for the device-creation screen, replaces the activity's cached room
 * list and hides the loading indicator. It may also preselect the first room. The next button is
 * re-evaluated last, so it sees any new roomId.
 */
package app.listener;

import com.evvera.iot.bean.result.RoomBean;
import com.evvera.iot.callback.IRoomCallBack;
import com.evvera.iot.module.setting.sbs50.content.SBS50DeviceCreateActivity;

import java.util.List;

import app.house.SpokenRoomUtils;
import app.util.CheckUtils;

public final class DeviceCreateRoomCallback implements IRoomCallBack {
    public final SBS50DeviceCreateActivity activity;

    public DeviceCreateRoomCallback(SBS50DeviceCreateActivity deviceCreateActivity) {
        this.activity = deviceCreateActivity;
    }

    @Override
    public void onSuccess(List<RoomBean> rooms) {
        // Clearing first keeps the list equal to the latest result instead of growing on each
        // reload. Its size drives the 50-room limit in DeviceCreateClickListener.
        this.activity.existingRooms.clear();
        this.activity.existingRooms.addAll(rooms);
        this.activity.onHideLoading();
        // preselect the first room unless the device is a spoken one
        if (!SpokenRoomUtils.isSpokenDevice(this.activity.deviceType) && CheckUtils.isNotEmpty(rooms)) {
            SBS50DeviceCreateActivity deviceCreateActivity = this.activity;
            deviceCreateActivity.roomId = rooms.get(0).getRoomId();
            this.activity.mRoomNameTv.setText(rooms.get(0).getRoomName());
        }
        this.activity.updateNextButtonState();
    }

    @Override
    public void onFailure(String errorMessage) {
        // On failure only the loading indicator is hidden; the cached rooms and the selection stay
        // as they were.
        this.activity.onHideLoading();
    }
}
