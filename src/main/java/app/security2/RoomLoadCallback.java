/*
 * Marks the local room query finished and asks MainPresenter whether loading is complete; failure
 * and success are handled alike, and the room list is ignored.
 */
package app.security2;

import com.evvera.iot.bean.result.RoomBean;
import com.evvera.iot.callback.IRoomCallBack;
import com.google.android.gms.internal.measurement.a_2;

import java.util.List;

/**
 * 本地查询房间的回调
 */
public final class RoomLoadCallback implements IRoomCallBack {
    public final MainPresenter owner;

    @Override
    public void onFailure(String msg) {
        a_2.w("本地查询room错误: ", msg);
        // The flag is set before the check so that checkLoadingFinish sees this query as done.
        owner.localRoomLoadComplete.set(true);
        MainPresenter.checkLoadingFinish(owner);
    }

    @Override
    public void onSuccess(List<RoomBean> roomList) {
        owner.localRoomLoadComplete.set(true);
        MainPresenter.checkLoadingFinish(owner);
    }

    public RoomLoadCallback(MainPresenter presenter) {
        owner = presenter;
    }
}
