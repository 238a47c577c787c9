/*
 * Carries the reply to a device list query in several parts. These are string status fields,
 * version values, a timestamp, two extra lists typed as BaseStationBean and DeviceBean, and a
 * nested ReDataBean holding the house's stations, station strings and cameras. A boolean flag sits
 * alongside the string fields. The nested bean is static and only stores references, so the lists
 * set on it are shared with the caller.
 */
package com.evvera.iot.bean.result;

import com.evvera.iot.bean.common.CfgVersion;
import com.evvera.iot.module.ipc.bean.IpcDeviceBean;

import java.util.List;

/**
 * 查询设备列表
 **/
public class QueryDeviceResult {

    private String reCode;
    private String reMsg;
    private String errCode;
    private ReDataBean reData;
    /**
     * Same CfgVersion type that QueryDeviceControlResult carries; stored as given with no checks.
     */
    private CfgVersion cfgVersion;
    /**
     * Kept as an unparsed string, so any time arithmetic needs the caller to parse it and handle
     * null.
     */
    private String utctimestamp;
    private String cntVersion;
    /**
     * Separate from reData.stations. The two lists are stored independently, and nothing here
     * compares or merges them.
     */
    private List<BaseStationBean> delData;
    private List<DeviceBean> deSubData;
    /**
     * A primitive boolean, so unlike every other field it is never null. If the setter is never
     * called, isReDownload returns false.
     */
    private boolean reDownload;

    @Override
    public String toString() {
        return "QueryDeviceResult{" +
                "reCode='" + reCode + '\'' +
                ", reMsg='" + reMsg + '\'' +
                ", errCode='" + errCode + '\'' +
                ", reData=" + reData +
                ", delData=" + delData +
                ", deSubData=" + deSubData +
                ", utctimestamp='" + utctimestamp + '\'' +
                ", resetDownload=" + reDownload +
                '}';
    }

    public CfgVersion getCfgVersion() {
        return cfgVersion;
    }

    public String getCntVersion() {
        return cntVersion;
    }

    public List<DeviceBean> getDeSubData() {
        return deSubData;
    }

    public List<BaseStationBean> getDelData() {
        return delData;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getReCode() {
        return reCode;
    }

    public ReDataBean getReData() {
        return reData;
    }

    public String getReMsg() {
        return reMsg;
    }

    public String getUtctimestamp() {
        return utctimestamp;
    }

    public boolean isReDownload() {
        return reDownload;
    }

    public void setCfgVersion(CfgVersion cfgVersion) {
        this.cfgVersion = cfgVersion;
    }

    public void setCntVersion(String cntVersion) {
        this.cntVersion = cntVersion;
    }

    public void setDeSubData(List<DeviceBean> deSubData) {
        this.deSubData = deSubData;
    }

    public void setDelData(List<BaseStationBean> delData) {
        this.delData = delData;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setReCode(String reCode) {
        this.reCode = reCode;
    }

    public void setReData(ReDataBean reData) {
        this.reData = reData;
    }

    public void setReDownload(boolean reDownload) {
        this.reDownload = reDownload;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }

    public void setUtctimestamp(String utctimestamp) {
        this.utctimestamp = utctimestamp;
    }

    /**
     * Static, so it carries no link to an enclosing QueryDeviceResult and can be filled first and
     * attached later with setReData.
     */
    public static class ReDataBean {

        private String houseId;
        /**
         * Both ownStations and stationSort hold plain string entries. Nothing here checks that
         * their entries correspond to anything in stations, so lookups against stations must
         * handle entries with no match.
         */
        private List<String> ownStations;
        private List<String> stationSort;
        private List<BaseStationBean> stations;
        /**
         * Typed with IpcDeviceBean and null until set. toString prints it through that type's own
         * toString.
         */
        private List<IpcDeviceBean> cameras;

        @Override
        public String toString() {
            return "ReDataBean{" +
                    "houseId='" + houseId + '\'' +
                    ", stations=" + stations +
                    ", stationSort=" + stationSort +
                    ", ownStations=" + ownStations +
                    ", cameras=" + cameras +
                    '}';
        }

        public List<IpcDeviceBean> getCameras() {
            return cameras;
        }

        public String getHouseId() {
            return houseId;
        }

        public List<String> getOwnStations() {
            return ownStations;
        }

        public List<String> getStationSort() {
            return stationSort;
        }

        public List<BaseStationBean> getStations() {
            return stations;
        }

        public void setCameras(List<IpcDeviceBean> cameras) {
            this.cameras = cameras;
        }

        public void setHouseId(String houseId) {
            this.houseId = houseId;
        }

        public void setOwnStations(List<String> ownStations) {
            this.ownStations = ownStations;
        }

        public void setStationSort(List<String> stationSort) {
            this.stationSort = stationSort;
        }

        public void setStations(List<BaseStationBean> stations) {
            this.stations = stations;
        }

    }
}
