/*
 * Handles the server room query for one house. Either outcome sets serverRoomLoadComplete and asks
 * MainPresenter whether both the device and room queries for that house are done; the room list is
 * not used.
 */
package app.security2;

import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.RoomBean;
import com.evvera.iot.callback.IRoomCallBack;

import java.util.List;

/**
 * 查询房屋下房间的回调
 */
public final class RoomLoadWithHouseCallback implements IRoomCallBack {
    public final MainPresenter owner;
    public final HouseBean house;

    @Override
    public void onFailure(String msg) {
        // Set before the check so that this query counts as finished.
        owner.serverRoomLoadComplete.set(true);
        MainPresenter.checkQueryDeviceAndRoomFinish(owner, house);
    }

    @Override
    public void onSuccess(List<RoomBean> roomList) {
        owner.serverRoomLoadComplete.set(true);
        MainPresenter.checkQueryDeviceAndRoomFinish(owner, house);
    }
    public RoomLoadWithHouseCallback(MainPresenter presenter, HouseBean house) {
        owner = presenter;
        this.house = house;
    }
}
