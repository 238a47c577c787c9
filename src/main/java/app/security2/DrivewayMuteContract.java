/*
 * Presenter operations for muting a device by serial number, type and MAC address, and for muting
 * a driveway device within a house.
 */
package app.security2;

import app.mvp.Presenter;

public interface DrivewayMuteContract extends Presenter {

    @Override
    void unBindView();

    void onMute(String serialNumber, String deviceType, String macAddress, String timeSec);

    void subscribeDrivewayMute(String houseId, String macAddress, String timeSec);
}
