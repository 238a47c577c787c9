/*
 * One geofence automation as the automation list returns it and as it is created or updated:
 * house, id, name, type, enabled ("1"/"0"), the geofence (AutoItem: centre, address, radius and
 * the modes to switch to on entering and leaving) and the stations it acts on.
 */
package com.evvera.iot.bean.result;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes the nested AutoItem and the station list. That
 * works only while the runtime List in stationList and its StationBean entries are serializable,
 * because the declared type List is not itself Serializable; a non-serializable list
 * implementation makes writing fail with NotSerializableException.
 */
public class AutomationInfoBean implements Serializable {
    /**
     * Fixed at 1, so adding or removing fields does not change the id by itself. Data serialized
     * before such a change can still be read, with fields it lacks left at their defaults.
     */
    private static final long serialVersionUID = 1L;

    private String houseId;
    private String autoId;
    private String autoName;
    private String autoType;
    /**
     * Kept as a String, so the enabled state is text rather than a boolean and is not checked
     * here.
     */
    private String enabled;
    /**
     * Null until setAutoItem is called, so readers of the geofence must check it first.
     */
    private AutoItem autoItem;
    private List<StationBean> stationList;

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getAutoId() {
        return autoId;
    }

    public void setAutoId(String autoId) {
        this.autoId = autoId;
    }

    public String getAutoName() {
        return autoName;
    }

    public void setAutoName(String autoName) {
        this.autoName = autoName;
    }

    public String getAutoType() {
        return autoType;
    }

    public void setAutoType(String autoType) {
        this.autoType = autoType;
    }

    public String getEnabled() {
        return enabled;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public AutoItem getAutoItem() {
        return autoItem;
    }

    public void setAutoItem(AutoItem autoItem) {
        this.autoItem = autoItem;
    }

    public List<StationBean> getStationList() {
        return stationList;
    }

    public void setStationList(List<StationBean> stationList) {
        this.stationList = stationList;
    }

    /**
     * Static, so an AutoItem can be created without an outer AutomationInfoBean. It has its own
     * serialVersionUID, which governs its serialized form separately from the outer class.
     */
    public static class AutoItem implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * The coordinates and the radius are Strings. Any number parsing, and any failure on null
         * or non-numeric text, happens in the code that reads them, not here.
         */
        private String lat;
        private String lng;
        private String addrName;
        private String radius;
        private String enterAction;
        private String exitAction;

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getAddrName() {
            return addrName;
        }

        public void setAddrName(String addrName) {
            this.addrName = addrName;
        }

        public String getRadius() {
            return radius;
        }

        public void setRadius(String radius) {
            this.radius = radius;
        }

        public String getEnterAction() {
            return enterAction;
        }

        public void setEnterAction(String enterAction) {
            this.enterAction = enterAction;
        }

        public String getExitAction() {
            return exitAction;
        }

        public void setExitAction(String exitAction) {
            this.exitAction = exitAction;
        }
    }

    /**
     * Static and Serializable, so each entry of stationList is written together with the outer
     * bean. It stores the station id and the serial as separate values.
     */
    public static class StationBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String stationId;
        private String stationName;
        private String stationSn;

        public String getStationId() {
            return stationId;
        }

        public void setStationId(String stationId) {
            this.stationId = stationId;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public String getStationSn() {
            return stationSn;
        }

        public void setStationSn(String stationSn) {
            this.stationSn = stationSn;
        }
    }
}
