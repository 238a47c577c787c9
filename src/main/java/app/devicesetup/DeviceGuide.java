/*
 * Base of per-device setup guides. create maps a device type string to a concrete guide, and
 * callers then read the install text, button label and icon and launch the next step.
 */
package app.devicesetup;

import android.app.Activity;

import java.util.Map;

import app.account.DeviceTypes;

public abstract class DeviceGuide {

    /**
     * Checks run in order and the first match wins, so a type that satisfies two predicates gets
     * the earlier guide. Any type that matches none of them falls back to WaterGuideStep, the same
     * guide water sensors get.
     */
    public static DeviceGuide create(String deviceType) {
        if (DeviceTypes.isWaterSensor(deviceType)) {
            return new WaterGuideStep();
        } else if (DeviceTypes.isSbs50Smoke(deviceType)) {

            return new AddDeviceInstallGuideStep();
        } else if (DeviceTypes.isSbs50DrivewayAlarm(deviceType)) {

            return new DrivewayAlarmGuide();
        } else if (DeviceTypes.isCoSmokeRF(deviceType)) {

            return new CoSmokeRfGuide();
        } else if (DeviceTypes.isSbs50Listener(deviceType)) {

            return new ListenerInstallGuide();
        } else if (DeviceTypes.isSbs50Mailbox(deviceType)) {

            return new MailboxInstallGuideStep();
        } else if (DeviceTypes.isSbs50TempHumidity(deviceType)) {

            return new Sth51InstallGuideStep();
        } else if (DeviceTypes.isSbs50Light(deviceType)) {

            return new LightInstallGuide();
        } else if (DeviceTypes.isSbs50XH02M(deviceType)) {
            return new AddDeviceGuideStep();
        } else if (DeviceTypes.isSBS50XP02SMR(deviceType)) {
            return new Xp02SmrGuideStep();
        } else {
            return new WaterGuideStep();
        }
    }

    public abstract String getInstallText();

    public abstract String getNextText();

    /**
     * map carries values the guide forwards as intent extras; each subclass reads only the keys it
     * needs.
     */
    public abstract void onStartNextActivity(Activity activity, Map<String, String> map);

    /**
     * Returns a drawable resource id; the argument lets a guide vary the icon, for example by
     * station.
     */
    public abstract int getGuideIconRes(String deviceType);
}
