/*
 * Delivers the server room query result from RoomRepository.queryRoomServer to the caller's
 * callback. On success it first records the house's room order in AccountDataStore, which
 * RoomRepository.findDeviceByRoom later reads to order devices by room.
 */
package app.house;

import io.reactivex.functions.Consumer;
import com.evvera.iot.bean.result.QueryRoomResult;
import com.evvera.iot.callback.IRoomCallBack;

import app.alarm3.AccountDataStore;
import app.log.AppLog;

/**
 * 查询房间异步获取数据 {@link RoomRepository#queryRoomServer(java.lang.String, com.evvera.iot.callback.IRoomCallBack)}
 */
public final class RoomQueryObserver implements Consumer<QueryRoomResult> {

    public final String          houseId;
    public final IRoomCallBack   callback;

    public RoomQueryObserver(String houseId, IRoomCallBack callback) {
        this.houseId = houseId;
        this.callback = callback;
    }

    @Override
    public void accept(QueryRoomResult result) {
        AppLog.d("查询Rooms返回 result: " + " maxRoom " +
                (result.getReData() != null ? result.getReData().getHouseRooms().size() : null) + result.toString());
        if ("200".equals(result.getReCode()) && result.getReData() != null) {
            // The room order is stored under this houseId before the callback runs, so code
            // reacting to onSuccess already sees the new order.
            AccountDataStore.getInstance().getCurrentRoomSort().put(houseId, result.getReData().getRoomSort());
            callback.onSuccess(result.getReData().getHouseRooms());
        } else {
            callback.onFailure(result.getReCode());
        }
    }
}
