/*
 * Receives the house's rooms from the local database for the spoken-room picker: they replace the
 * shown list, with the current room marked as selected. A failed query leaves the list as it was.
 */
package query;

import android.text.TextUtils;

import com.evvera.iot.bean.result.RoomBean;
import com.evvera.iot.callback.IRoomCallBack;
import com.evvera.iot.module.setting.room.content.RoomSelectSAL100Activity;

import java.util.List;

public final class SpokenRoomQueryListener implements IRoomCallBack {
    public final RoomSelectSAL100Activity activity;

    public SpokenRoomQueryListener(RoomSelectSAL100Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<RoomBean> res) {
        if (res == null) {
            return;
        }
        activity.roomList = res;
        for (RoomBean room : activity.roomList) {
            room.setSelect(TextUtils.equals(room.getRoomId(), activity.roomId));
        }
        activity.refreshRoomList();
    }

    @Override
    public void onFailure(String res) {
    }
}
