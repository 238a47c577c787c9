/*
 * Presenter operations for reading alarm sounds, setting the sound set of a device by MAC address,
 * and getting the map of supported devices.
 */
package app.security2;

import com.evvera.iot.bean.result.AlarmSoundListResult;
import com.evvera.iot.bean.result.AlarmSoundResult;

import java.util.Map;

import app.mvp.Presenter;

public interface AlarmSoundContract extends Presenter {

    @Override
    void unBindView();

    void getAlarmSound();

    void setAlarmSound(String macAddress, AlarmSoundResult.SoundSets sounds);

    Map<String, AlarmSoundListResult> getSupportDeviceMap();
}
