/*
 * Callbacks for the room-creation screen: a single created room, a batch of room items, or one
 * shared failure callback carrying a message and the server code.
 */
package app.room;

import com.evvera.iot.bean.result.RoomBean;
import com.evvera.iot.bean.result.RoomItems;

import java.util.List;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface CreateRoomView extends MvpView {
    void onCreateRoomSuccess(RoomBean roomBean);

    void onCreateRoomListSuccess(List<RoomItems> roomItemsList);

    void onCreateRoomFailure(String errorMsg, String reCode);

    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    @Override
    Presenter setPresenter();
}
