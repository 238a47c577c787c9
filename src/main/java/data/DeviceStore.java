/*
 * Local device records: removing the stored sub-device with a given serial number, so that the
 * device added again is shown from the server's data only.
 */
package data;

import app.database3.ManagerHolder;

public final class DeviceStore {

    public static void deleteDeviceBySn(String deviceSn) {
        if (deviceSn == null) {
            return;
        }
        ManagerHolder.getDeviceManager().deleteBySn(deviceSn);
    }
}
