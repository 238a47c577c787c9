/*
 * Callbacks the room-edit screen receives for each presenter outcome, one success and one failure
 * per operation, plus loading toggles; the rename result arrives through onUpdateHouseSuccess and
 * onUpdateHouseFailure.
 */
package app.room;

import com.evvera.iot.bean.result.RoomBean;

import java.util.List;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface RoomEditView extends MvpView {

    void onSortRoomSuccess(List<RoomBean> roomList);

    void onSortRoomFailure(String errorMsg);

    void onDeleteRoomSuccess(List<String> roomIdList);

    void onDeleteRoomFailure(String errorMsg);

    void onUpdateHouseSuccess(String roomId, String roomName);

    void onUpdateHouseFailure(String errorMsg);

    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    @Override
    Presenter setPresenter();
}
