/*
 * Presenter contract for sending a mute command with a mute time and for subscribing to a device
 * topic.
 */
package app.security2;

import app.mvp.Presenter;

public interface MutePresenter extends Presenter {
    void onMute(String stationSN, String deviceSN, String deviceType, String muteTime);
    void subscribeTopic(String deviceSN, String deviceType, String topic);
    @Override
    void unBindView();
}
