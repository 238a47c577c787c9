/*
 * Camera device categories; proValue is the category number the cloud reports in a device's
 * modelCategory (1 camera, 2 doorbell).
 */
package com.ai.addxbase;

public enum DeviceType {
    CAMERA(1),
    DOORBELL(2);

    public final int proValue;

    DeviceType(int proValue) {
        this.proValue = proValue;
    }
}
