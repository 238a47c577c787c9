/*
 * Presenter contract for temperature-humidity muting: subscribing by station and device sn,
 * sending a mute, and unbinding.
 */
package app.security2;

import app.mvp.Presenter;

public interface TempHumidityMuteContract extends Presenter {
    void subscribeTempHumidityMute(String stationSn, String deviceSn);

    void onMute(String eventTs, String deviceTypeOrSn, String value);

    @Override
    void unBindView();
}
