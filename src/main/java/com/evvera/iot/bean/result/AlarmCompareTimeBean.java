/*
 * Pairs a house id with a nested record of station serial and time string; the fields are public,
 * so they can be set directly as well as through the accessors, and mData stays null until
 * assigned.
 */
package com.evvera.iot.bean.result;

public class AlarmCompareTimeBean {

    public String houseId;

    public Data mData;

    public String getHouseId() {
        return houseId;
    }

    public Data getmData() {
        return mData;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setmData(Data mData) {
        this.mData = mData;
    }

    public static class Data {

        public String stationSn;
        public String time;

        public String getStationSn() {
            return stationSn;
        }

        public String getTime() {
            return time;
        }

        public void setStationSn(String stationSn) {
            this.stationSn = stationSn;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
