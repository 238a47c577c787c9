/*
 * Fills a map from model code to the binder that renders a row for that model. Both init methods
 * share registerDevices and differ only in the binder chosen for STH51, which registerDevices
 * leaves unset.
 */
package app.device.binder;

import java.util.Map;

public final class DeviceBinderRegistry {

    public static void initSingleManager(Map<String, DeviceItemBinder> map) {
        registerDevices(map);
        // Map.put replaces any existing entry, so calling this after initDoubleManager on the same
        // map switches STH51 to SmokeTempHumidityStatus.
        map.put("STH51", new SmokeTempHumidityStatus());
    }

    public static void initDoubleManager(Map<String, DeviceItemBinder> map) {
        registerDevices(map);
        map.put("STH51", new TempHumidityStatus());
    }

    public static void registerDevices(Map<String, DeviceItemBinder> map) {
        map.put("XS01-M", new SmokeDeviceStyle());
        map.put("XP02S-MR", new AlarmDeviceBinder());
        map.put("XS03-iWX", new SmokeAlarmBinder());
        map.put("XS03-WX", new ShareSmokeBinder());
        map.put("XS01-WX", new ShareableSmokeDeviceStyle());
        map.put("XC01-M", new CoMonitorBinder());
        map.put("XC04-WX", new CoDetectorBinder());
        // Each put creates its own instance, so keys such as SAL51 and SAL100 never share the
        // state that bindData sets.
        map.put("SAL51", new ActivatableAlarmBinder());
        map.put("SAL100", new ActivatableAlarmBinder());
        map.put("XH02-M", new HeatSensorBinder());
        map.put("SWS51", new SmokeAlarmStatus());
        map.put("SDA51", new ActivatableDeviceStyle());
        map.put("SMA51", new ContinuousAlarmDeviceStyle());
        map.put("group-L", new LightGroupBinder());
        // The three light models likewise each get a separate LightDeviceStatus.
        map.put("SSL51", new LightDeviceStatus());
        map.put("SWL51", new LightDeviceStatus());
        map.put("SPL51", new LightDeviceStatus());
        map.put("SC07-WX", new CoSmokeDeviceStyle());
        map.put("SBS50", new StationDeviceStyle());
        map.put("SBS10", new StationBinder());
        map.put("SES01", new DoorDeviceStyle());
        map.put("SMS01", new MotionDeviceStatus());
        map.put("SKF01", new BasicDeviceStyle());
        map.put("SKP01", new BasicDeviceBinder());
        map.put("SSD01", new DoorSensorStatus());
    }

}
