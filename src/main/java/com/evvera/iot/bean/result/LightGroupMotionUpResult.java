/*
 * Serializable result holding a station serial and a list of string-to-string maps under
 * pirEnable; the class passes the list through as is, and toString prints it with the maps' own
 * formatting.
 */
package com.evvera.iot.bean.result;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class LightGroupMotionUpResult implements Serializable {
    private static final long serialVersionUID = 7691021646886189527L;

    private String stationSN;
    /**
     * Null until set, with no empty-list default, unlike the schedule getter in
     * LightScheduleUpResult.
     */
    private List<Map<String, String>> pirEnable;

    public List<Map<String, String>> getPirEnable() {
        return pirEnable;
    }

    public String getStationSN() {
        return stationSN;
    }

    public void setPirEnable(List<Map<String, String>> pirEnable) {
        this.pirEnable = pirEnable;
    }

    public void setStationSN(String stationSN) {
        this.stationSN = stationSN;
    }

    @Override
    public String toString() {
        return "LightGroupMotionUpResult{" +
                "stationSN='" + stationSN + '\'' +
                ", pirEnable=" + pirEnable +
                '}';
    }
}
