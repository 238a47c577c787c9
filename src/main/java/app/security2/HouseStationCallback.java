/*
 * Ends the server device load of one house for MainPresenter. Success and failure both set
 * serverDeviceRoomLoadComplete and call checkQueryDeviceAndRoomFinish with the house, so a failed load
 * never stalls that check.
 */
package app.security2;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.callback.IStationCallBack;

import java.util.List;

public final class HouseStationCallback implements IStationCallBack {

    public final MainPresenter presenter;
    public final HouseBean house;

    @Override
    public void onSuccess(List<BaseStationBean> baseStationBeans) {
        presenter.serverDeviceRoomLoadComplete.set(true);
        MainPresenter.checkQueryDeviceAndRoomFinish(presenter, house);
    }

    @Override
    public void onFailure(String error) {
        presenter.serverDeviceRoomLoadComplete.set(true);
        MainPresenter.checkQueryDeviceAndRoomFinish(presenter, house);
    }

    public HouseStationCallback(MainPresenter presenter, HouseBean house) {
        this.presenter = presenter;
        this.house = house;
    }
}
