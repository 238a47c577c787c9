/*
 * Presenter contract for mute actions and for MQTT topic subscription by region and house.
 */
package app.security2;

import app.mvp.Presenter;

public interface MuteTopicContract extends Presenter {

    void onMute(String msg1, String msg2, String msg3, String msg4);

    void subscribeTopic(String topic, String mqttRegion, String houseId);

    @Override
    void unBindView();

}
