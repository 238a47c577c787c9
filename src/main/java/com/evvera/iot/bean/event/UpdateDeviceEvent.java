/*
 * Carries a list of BaseStationBean plus an optional source label and a refreshDeviceStatus flag.
 * Each constructor sets the list and at most one of the other two values, leaving the rest at null
 * or false.
 */
package com.evvera.iot.bean.event;

import com.evvera.iot.bean.result.BaseStationBean;

import java.io.Serializable;
import java.util.List;

public class UpdateDeviceEvent implements Serializable {
    private static final long serialVersionUID = -7018845248575677198L;

    private List<BaseStationBean> result;
    public String source;
    private boolean refreshDeviceStatus;

    public UpdateDeviceEvent(List<BaseStationBean> result) {
        this.result = result;
    }

    /**
     * Summarises the event for logs without printing the list's contents. A null list counts as
     * size 0, so a three-item list from source sync prints size=3,source=sync, and a null source
     * prints as source=null.
     */
    public String toLogString() {
        return "size=" + (result != null ? result.size() : 0)+",source="+source;
    }

    public UpdateDeviceEvent(List<BaseStationBean> result,String source) {
        this.result = result;
        this.source = source;
    }

    public UpdateDeviceEvent(boolean refreshDeviceStatus, List<BaseStationBean> result) {
        this.result = result;
        this.refreshDeviceStatus = refreshDeviceStatus;
    }

    public List<BaseStationBean> getResult() {
        return result;
    }

    public boolean isRefreshDeviceStatus() {
        return refreshDeviceStatus;
    }

    public void setRefreshDeviceStatus(boolean refreshDeviceStatus) {
        this.refreshDeviceStatus = refreshDeviceStatus;
    }

    public void setResult(List<BaseStationBean> result) {
        this.result = result;
    }
}
