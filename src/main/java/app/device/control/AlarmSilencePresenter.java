/*
 * Declares the presenter contract for the alarm silence screen: topic subscription for a device on
 * a station, muting, and release of the view binding.
 */
package app.device.control;

import app.mvp.Presenter;

public interface AlarmSilencePresenter extends Presenter {
    void subscribeTopic(String deviceSN, String deviceName, String stationSN);


    @Override
    void unBindView();

    void onMute(String deviceName, String stationSN, String region, String type);

}
