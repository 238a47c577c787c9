/*
 * Serializable result carrying a station serial, a request id and a schedule given as a list of
 * string-to-string maps; the schedule getter always returns a non-null list.
 */
package com.evvera.iot.bean.result;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LightScheduleUpResult implements Serializable {
    private static final long serialVersionUID = -2782770175940245895L;

    private String stationSN;
    private String requestId;
    private List<Map<String, String>> schedule;

    /**
     * On the first call with nothing set, creates and keeps an empty ArrayList, so callers can add
     * entries without a null check and later calls return the same list.
     */
    public List<Map<String, String>> getSchedule() {
        if (schedule == null) {
            schedule = new ArrayList<>();
        }
        return schedule;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getStationSN() {
        return stationSN;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSchedule(List<Map<String, String>> schedule) {
        this.schedule = schedule;
    }

    public void setStationSN(String stationSN) {
        this.stationSN = stationSN;
    }

    @Override
    public String toString() {
        // Reads the field directly, so it prints schedule=null if getSchedule was never called and
        // nothing was set.
        return "LightScheduleUpResult{" +
                "stationSN='" + stationSN + '\'' +
                ", requestId='" + requestId + '\'' +
                ", schedule=" + schedule +
                '}';
    }
}
