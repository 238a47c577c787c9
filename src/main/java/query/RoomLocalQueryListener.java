/*
 * Receives the house's rooms from the local database for the room picker, which shows them with
 * the current room selected. A failed query leaves the list empty.
 */
package query;

import com.evvera.iot.bean.result.RoomBean;
import com.evvera.iot.callback.IRoomCallBack;
import com.evvera.iot.module.setting.room.content.RoomSelectActivity;

import java.util.ArrayList;
import java.util.List;

public final class RoomLocalQueryListener implements IRoomCallBack {
    public final RoomSelectActivity activity;

    public RoomLocalQueryListener(RoomSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<RoomBean> res) {
        activity.setRoomListAndSelect(res != null ? res : new ArrayList<>());
    }

    @Override
    public void onFailure(String res) {
        activity.refreshRoomList();
    }
}
