/*
 * Runs as a pass-through step between the network call and the main-thread consumer. It casts the
 * response according to type, and on a reCode of 200 wipes the house's local rooms and writes the
 * supplied list in their place. The response is returned unchanged either way, so the consumer
 * downstream still decides what the view sees.
 */
package app.room;

import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.RoomSortResult;

import java.util.List;

import app.house.RoomRepository;
import app.log.AppLog;

import io.reactivex.functions.Function;

/**
 * Replaces the locally stored rooms of a house once the server accepted the change.
 * Type 0 handles sort results, any other type handles delete results.
 */
public final class LocalRoomSyncMapper implements Function {
    public final int type;
    public final String houseId;
    /**
     * Raw list handed straight to saveRoomListToLocal; the presenters pass their RoomBean list
     * after renumbering its sort fields.
     */
    public final List rooms;

    public LocalRoomSyncMapper(String houseId, List list, int i) {
        this.type = i;
        this.houseId = houseId;
        this.rooms = list;
    }

    @Override
    public final Object apply(Object it) {
        switch (type) {
            case 0:
                String houseId = this.houseId;
                List rooms = this.rooms;
                RoomSortResult roomSortResult = (RoomSortResult) it;
                if ("200".equals(roomSortResult.getReCode())) {
                    AppLog.i("删除本地数据库Room.");
                    RoomRepository.deleteByHouseId(houseId);
                    RoomRepository.saveRoomListToLocal(rooms);
                }
                return roomSortResult;
            default:
                String houseIds = this.houseId;
                List roomList = this.rooms;

                NoBodyResult noBodyResults = (NoBodyResult) it;
                if ("200".equals(noBodyResults.getReCode())) {
                    AppLog.d("删除本地数据库Room.");
                    RoomRepository.deleteByHouseId(houseIds);
                    RoomRepository.saveRoomListToLocal(roomList);
                }
                return noBodyResults;
        }
    }
}
