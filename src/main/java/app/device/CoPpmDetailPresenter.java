/*
 * Presenter contract for querying one device's CO ppm details from a start time, and for releasing
 * its view.
 */
package app.device;

import com.evvera.iot.bean.result.DeviceBean;

import app.mvp.Presenter;

public interface CoPpmDetailPresenter extends Presenter {
    @Override
    public void unBindView();

    public void queryCoPPMDetails(String stationId, DeviceBean deviceBean, String startTime);
}
