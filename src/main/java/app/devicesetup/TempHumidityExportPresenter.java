/*
 * Presenter contract for temperature and humidity export: apply export edit info, and release the
 * view on unbind.
 */
package app.devicesetup;

import com.evvera.iot.bean.request.TempHumidityExportDataEditInfo;

import app.mvp.Presenter;

public interface TempHumidityExportPresenter extends Presenter {
    void setExportData(TempHumidityExportDataEditInfo editInfo);

    @Override
    void unBindView();
}
