/*
 * Stores the room list on a HouseDetailPresenter, marks the room query done and lets
 * checkAllLoaded decide whether all three detail queries are finished.
 */
package app.country;

import com.evvera.iot.bean.result.RoomBean;
import com.evvera.iot.callback.IRoomCallBack;

import java.util.ArrayList;
import java.util.List;

public final class RoomCallback implements IRoomCallBack {
    public final HouseDetailPresenter presenter;
    public RoomCallback(HouseDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String msg) {
        // On failure an empty list is stored, so the view receives no rooms and loading still ends
        // once the other two queries have answered.
        presenter.rooms = new ArrayList<>();
        presenter.roomsDone = true;
        HouseDetailPresenter.checkAllLoaded(presenter);
    }

    @Override
    public void onSuccess(List<RoomBean> list) {
        presenter.rooms = list;
        presenter.roomsDone = true;
        HouseDetailPresenter.checkAllLoaded(presenter);
    }
}
