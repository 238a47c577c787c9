/*
 * Carries a list of stations together with enter and exit action strings for a geofence task
 * change. The list and both strings start null and are filled only through setters.
 */
package com.evvera.iot.bean.event;

import com.evvera.iot.bean.result.AutomationInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * 电子围栏 切换下面的任务eventbus
 */
public class GeofenceTaskEvent implements Serializable {
    private static final long serialVersionUID = -6972858955701432880L;

    /**
     * The list reference is stored and returned as is, so sender and receiver share the same list
     * object.
     */
    private List<AutomationInfoBean.StationBean> stationBeanList;

    private String enterAction;
    private String exitAction;

    public String getEnterAction() {
        return enterAction;
    }

    public String getExitAction() {
        return exitAction;
    }

    public List<AutomationInfoBean.StationBean> getStationBeanList() {
        return stationBeanList;
    }

    public void setEnterAction(String enterAction) {
        this.enterAction = enterAction;
    }

    public void setExitAction(String exitAction) {
        this.exitAction = exitAction;
    }

    public void setStationBeanList(List<AutomationInfoBean.StationBean> stationBeanList) {
        this.stationBeanList = stationBeanList;
    }
}
