/*
 * Pairs a station serial number with the SmartStateDeviceBean list that belongs to it, stored only
 * through plain accessors.
 */
package com.evvera.iot.bean.result;

import java.io.Serializable;
import java.util.List;

public class BasestationForSmartBean implements Serializable {
    private String stationSN;
    /**
     * Serializable overall only if the list and its elements can be serialized.
     */
    private List<SmartStateDeviceBean> deviceBeans;

    public String getStationSN() {
        return stationSN;
    }

    public void setStationSN(String stationSN) {
        this.stationSN = stationSN;
    }

    public List<SmartStateDeviceBean> getDeviceBeans() {
        return deviceBeans;
    }

    public void setDeviceBeans(List<SmartStateDeviceBean> deviceBeans) {
        this.deviceBeans = deviceBeans;
    }
}
