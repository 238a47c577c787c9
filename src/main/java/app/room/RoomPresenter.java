/*
 * Presenter contract for editing a house's rooms: delete, reorder with optional deletions, rename
 * one room, and release the bound view.
 */
package app.room;

import com.evvera.iot.bean.result.RoomBean;

import java.util.List;

import app.mvp.Presenter;

public interface RoomPresenter extends Presenter {

    void deleteRoom(String houseId, List<RoomBean> roomBeanList, List<String> roomIdList);

    void sortRoom(String houseId, List<RoomBean> roomList, List<String> roomDels);

    void updateRoomName(String roomId, String roomName);

    @Override
    void unBindView();
}
