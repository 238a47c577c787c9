/*
 * Handles the result of the local room query started by RoomRepository.queryByHouseId. Two
 * instances are created per query: type 0 receives the emitted room list and type 1 receives the
 * error. Whenever no rooms are at hand, both send the request on to RoomRepository.queryRoomServer
 * with the same callback, which then reports the final outcome.
 */
package app.house;

import io.reactivex.functions.Consumer;
import com.evvera.iot.bean.result.RoomBean;
import com.evvera.iot.callback.IRoomCallBack;

import java.util.List;

import app.util.CheckUtils;

/**
 * 查询房屋房间 {@link RoomRepository#queryByHouseId(java.lang.String, com.evvera.iot.callback.IRoomCallBack)}
 * type 为 0 时处理查询结果，其它值时处理异常
 */
public final class RoomQueryConsumer implements Consumer {
    public RoomQueryConsumer(RoomRepository repository, String houseId, IRoomCallBack callback, int i) {
        this.type = i;
        this.roomRepository = repository;
        this.houseId = houseId;
        this.callback = callback;
    }

    @Override
    public void accept(Object o) {
        switch (this.type) {
            case 0: {
                RoomRepository repository = this.roomRepository;
                String houseId = this.houseId;
                IRoomCallBack callback = this.callback;
                List<RoomBean> rooms = (List<RoomBean>) o;
                // An empty local list means nothing is cached, so rooms are fetched from the
                // server rather than reporting an empty success.
                if (CheckUtils.isEmpty(rooms)) {
                    repository.queryRoomServer(houseId, callback);
                    return;
                } else {
                    callback.onSuccess(rooms);
                    return;
                }
            }
            default: {
                RoomRepository repository = this.roomRepository;
                String houseId = this.houseId;
                IRoomCallBack callback = this.callback;
                // The error path has no room list, so it runs the same emptiness check as case 0
                // on a null list. The thrown value is never handed to the callback here.
                if (CheckUtils.isEmpty((List<RoomBean>) null)) {
                    repository.queryRoomServer(houseId, callback);
                    return;
                } else {
                    callback.onSuccess(null);
                    return;
                }
            }
        }
    }
    public final int type;
    public final RoomRepository roomRepository;
    public final String houseId;
    public final IRoomCallBack callback;
}
