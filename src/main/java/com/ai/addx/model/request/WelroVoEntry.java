/*
 * Request carrying a list of devices, each identified only by serial number.
 */
package com.ai.addx.model.request;

import java.util.List;

public class WelroVoEntry extends BaseEntry {

    public List<DeviceItem> list;

    public static final class DeviceItem {
        public String serialNumber;
    }

}
