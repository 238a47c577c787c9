/*
 * A change of the enabled state of temperature/humidity tasks: house, station and one StateList
 * entry (task id and isEnable "1"/"0") per task.
 */
package com.evvera.iot.bean.request;

import java.util.List;

/**
 * The state list is null until setStateList is called; an empty list is stored as empty.
 */
public class TempHumidityTaskEditInfo {
    private String houseId;
    private String stationId;
    private List<StateList> stateList;

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public List<StateList> getStateList() {
        return stateList;
    }

    public void setStateList(List<StateList> stateList) {
        this.stateList = stateList;
    }

    /**
     * An inner class, not static, so each StateList is bound to an enclosing
     * TempHumidityTaskEditInfo. Code outside this class must create one with outerInstance.new
     * StateList(), and every entry keeps a hidden reference to that outer object.
     */
    public class StateList {
        private String taskId;
        private String isEnable;

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        /**
         * isEnable is a String, so values other than "1" and "0" are stored unchanged.
         */
        public String getIsEnable() {
            return isEnable;
        }

        public void setIsEnable(String isEnable) {
            this.isEnable = isEnable;
        }
    }
}
