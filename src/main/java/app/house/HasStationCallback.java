/*
 * Reports back to the owning DeviceRepository whether a local station query found anything, by
 * writing its busy flag. StationListMapper reads that flag right after starting the query.
 */
package app.house;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.callback.IStationCallBack;

import java.util.List;

/**
 * 判断本地设备是否为空 {@link StationListMapper}
 */
public final class HasStationCallback implements IStationCallBack {
    public final DeviceRepository owner;

    public HasStationCallback(DeviceRepository owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(List<BaseStationBean> result) {
        // An empty list and a failure both leave busy false, which StationListMapper treats as
        // having no local devices.
        this.owner.busy = result.size() > 0;
    }

    @Override
    public void onFailure(String msg) {
        this.owner.busy = false;
    }
}
