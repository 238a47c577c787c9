/*
 * Queries the server device data of a list of houses one after another. Each success or failure
 * for a house index starts the query for index + 1 with a new callback, and the chain stops after
 * the last house.
 */
package app.security2;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.callback.IStationCallBack;

import java.util.List;

import app.log.AppLog;

public final class StationQueryCallback implements IStationCallBack {

    public final MainPresenter presenter;
    public final int index;
    public final List houses;

    @Override
    public void onSuccess(List<BaseStationBean> baseStationBeans) {
        AppLog.d("查询第" + index + "个基站");
        if (index < houses.size() - 1) {
            presenter.deviceRepo.queryDeviceServer((HouseBean) houses.get(index + 1), false, true,
                    new StationQueryCallback(presenter, index + 1, houses));
        }
    }

    public StationQueryCallback(MainPresenter presenter, int index, List houses) {
        this.presenter = presenter;
        this.index = index;
        this.houses = houses;
    }

    @Override
    public void onFailure(String error) {
        AppLog.d("查询第" + index + "个基站失败: " + error);
        if (index < houses.size() - 1) {
            presenter.deviceRepo.queryDeviceServer((HouseBean) houses.get(index + 1), false, true,
                    new StationQueryCallback(presenter, index + 1, houses));
        }
    }
}
