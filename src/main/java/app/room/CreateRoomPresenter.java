/*
 * Presenter contract for adding one room with a sort position and owner, or several rooms by name.
 */
package app.room;

import java.util.List;

import app.mvp.Presenter;

public interface CreateRoomPresenter extends Presenter {
    void createRoom(String roomName, String houseId, int roomSort, String userId, String userName);
    void createRoomList(String houseId, List<String> roomNameList);
    @Override
    void unBindView();
}
