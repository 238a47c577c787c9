/*
 * Presenter-side contract for device settings: delayed hint, mute and topic subscription, each
 * addressed by house, station and device identifiers.
 */
package app.security2;

import app.mvp.Presenter;

public interface WaterMuteContract extends Presenter {
    void onLaterHint(String houseId, String stationSn, String deviceSn, String deviceType, String laterTime);

    void onMute(String houseId, String stationSn, String deviceSn, String deviceType);
    @Override
    void unBindView();
    void subscribeTopic(String houseId, String stationSn, String deviceSn);
}
