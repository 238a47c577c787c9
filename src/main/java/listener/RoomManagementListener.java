/*
 * Row actions of the room management list. Delete takes the room out of the list, remembers its
 * id for the next save and marks the order as changed. Tapping a row asks for a new name and
 * sends it through the presenter.
 */
package listener;

import com.evvera.iot.bean.result.RoomBean;
import com.evvera.iot.dialog.ContentDialog;
import com.evvera.iot.module.setting.room.content.RoomManagementActivity;
import com.xsense.security.R;

import app.ui.adapter.RoomSortAdapter;
import app.util.CheckUtils;

import java.util.ArrayList;

public final class RoomManagementListener implements RoomSortAdapter.DeleteListener, RoomSortAdapter.ItemClickListener {
    public final RoomManagementActivity activity;

    public RoomManagementListener(RoomManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeleteClick(int position) {
        if (CheckUtils.isOutOfBounds(activity.rooms, position)) {
            return;
        }
        RoomBean room = activity.rooms.remove(position);
        if (activity.deletedRooms == null) {
            activity.deletedRooms = new ArrayList();
        }
        activity.deletedRooms.add(room.getRoomId());
        activity.roomsChanged = true;
        activity.roomAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position) {
        if (CheckUtils.isOutOfBounds(activity.rooms, position) || activity.presenter == null) {
            return;
        }
        final RoomBean room = activity.rooms.get(position);
        // Kept on the screen, which closes it when the rename succeeds.
        activity.deleteDialog = new ContentDialog(activity);
        activity.deleteDialog
                .setContentText(room.getRoomName())
                .setLeftText(activity.getString(R.string.text_cancel))
                .setRightText(activity.getString(R.string.text_confirm))
                .setOnRightClickListener(name -> {
                    if (!CheckUtils.isEmpty(name)) {
                        activity.presenter.updateRoomName(room.getRoomId(), name.trim());
                    }
                })
                .show();
    }
}
