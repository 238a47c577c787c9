/*
 * View callbacks for station firmware work: OTA progress as tip and progress strings, OTA request
 * failure, and SBS50 version check outcomes carrying the station bean or the matched device item.
 */
package app.device;

import com.evvera.iot.bean.item.AddDeviceItem;
import com.evvera.iot.bean.result.BaseStationBean;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface StationOtaViewContract extends MvpView {
    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    void onUpdateOTAProgress(String otaTip, String otaProgress);

    void onRequestOTAFailed(String otaTip);

    void onCheckSBS50VersionFailed(BaseStationBean bean);

    void onCheckSBS50VersionSuccess(AddDeviceItem addDeviceItem);

    @Override
    Presenter setPresenter();
}
