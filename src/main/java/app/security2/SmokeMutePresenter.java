/*
 * Presenter contract for muting a smoke device: smokeMute sends a mute or unmute request for a
 * device under a station in a house, subscribeMuteUpTopic listens for that device's mute reports,
 * and unBindView detaches the view.
 */
package app.security2;

import app.mvp.Presenter;

import com.evvera.iot.bean.result.HouseBean;

public interface SmokeMutePresenter extends Presenter {
    void smokeMute(HouseBean houseBean, String stationSn, String deviceSn, String deviceType, boolean isMute);

    void subscribeMuteUpTopic(HouseBean houseBean, String stationSn, String deviceSn);

    @Override
    void unBindView();
}
