/*
 * Presenter contract for muting a smoke alarm within a house, subscribing to its mute reply topic
 * and cancelling dispatch info.
 */
package app.security2;

import com.evvera.iot.bean.result.HouseBean;

import app.mvp.Presenter;

public interface SmokeDispatchPresenter extends Presenter {
    void smokeMute(HouseBean bean, String stationSN, String deviceSN, String otaInfo);
    void subscribeMuteUpTopic(HouseBean bean, String stationSN, String deviceSN);
    void onCancelDispatchInfo(String type, String region, String serverExpireAt);
    @Override
    void unBindView();
}
