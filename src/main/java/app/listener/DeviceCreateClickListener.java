/*
 * Handles picks in the room popup of the device-creation screen, plus two buttons that finish the
 * activity. Each popup row is a MultipleItem. Type 1 does nothing. Type 3 starts room creation or
 * room selection for a result. Any other type is a room whose id and name are copied into the
 * activity.
 */
package app.listener;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evvera.iot.bean.item.MultipleItem;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.dialog.TipDialog;
import com.evvera.iot.module.setting.room.content.RoomCreateSAL100Activity;
import com.evvera.iot.module.setting.room.content.RoomSelectActivity;
import com.evvera.iot.module.setting.sbs50.content.SBS50DeviceCreateActivity;
import com.xsense.security.R;

import app.util.CheckUtils;
import app.house.SpokenRoomUtils;

public final class DeviceCreateClickListener implements OnRightClickListener, TipDialog.OnConfirmClickListener, OnItemClickListener {
    public final int mode;
    public final SBS50DeviceCreateActivity activity;

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        SBS50DeviceCreateActivity deviceCreateActivity = this.activity;
        MultipleItem multipleItem = (MultipleItem) deviceCreateActivity.popupItems.get(i);
        if (multipleItem.getItemType() == 1) {
            return;
        }
        if (multipleItem.getItemType() == 3) {
            // a home holds at most 50 rooms
            boolean roomLimitReached = false;
            // When CheckUtils.isEmpty reports the list empty, the count check is skipped. At 50 or
            // more rooms, only a tip dialog is shown and no screen is started.
            if (!CheckUtils.isEmpty(deviceCreateActivity.existingRooms) && this.activity.existingRooms.size() >= 50) {
                roomLimitReached = true;
            }
            if (roomLimitReached) {
                SBS50DeviceCreateActivity createActivity = this.activity;
                new TipDialog(createActivity.activity).setTipText(createActivity.getString(R.string.tip_limit_home_rooms)).setTipIconRes(R.drawable.tip_limit_exceeded).show();
                return;
            }
            // Spoken devices go to a dedicated room-creation screen with request code 41. Other
            // devices open the room selector with request code 55, passing the house, the current
            // room and a flag marking the add-device flow.
            if (SpokenRoomUtils.isSpokenDevice(this.activity.deviceType)) {
                this.activity.startActivityForResult(new Intent(this.activity.activity, RoomCreateSAL100Activity.class), 41);
                return;
            }
            Intent intent = new Intent(this.activity.activity, RoomSelectActivity.class);
            intent.putExtra("house_id", this.activity.houseId);
            intent.putExtra("room_id", this.activity.roomId);
            intent.putExtra("add_device_room_select", true);
            this.activity.startActivityForResult(intent, 55);
            return;
        }
        // The popup closes on every room pick, even when the pick repeats the current room.
        this.activity.dismissRoomPopup();
        // Rooms are compared by displayed name, so picking a room whose name matches the shown one
        // leaves roomId unchanged.
        if (!TextUtils.equals(this.activity.mRoomNameTv.getText().toString(), multipleItem.getRoomBean().getRoomName())) {
            this.activity.roomId = multipleItem.getRoomBean().getRoomId();
            this.activity.mRoomNameTv.setText(multipleItem.getRoomBean().getRoomName());
            if (SpokenRoomUtils.isSpokenDevice(this.activity.deviceType)) {
                // For spoken devices, the room name is also passed to selectRoomByName.
                this.activity.selectRoomByName(multipleItem.getRoomBean().getRoomName());
            }
        }
    }

    public DeviceCreateClickListener(SBS50DeviceCreateActivity deviceCreateActivity, int mode) {
        this.mode = mode;
        this.activity = deviceCreateActivity;
    }

    @Override
    public void onRightClick() {
        this.activity.finish();
    }

    @Override
    public void onConfirmClick() {
        this.activity.finish();
    }
}
