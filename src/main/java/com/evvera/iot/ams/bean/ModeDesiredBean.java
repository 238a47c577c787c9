/*
 * Carries a mode-change request made of a station serial, a shadow value, the target mode, the
 * user, an exit delay and a map of per-device settings. The nested DevDeviceBean holds four
 * settings per device, and its convert method copies them from a ModeDeviceItem. Each map value
 * can therefore be built from an item and placed in the map passed to setDevs. toString prints the
 * map through each entry's own toString.
 */
package com.evvera.iot.ams.bean;

import com.evvera.iot.bean.item.ModeDeviceItem;

import java.util.Map;

public class ModeDesiredBean extends BaseDesiredBean {

    private String stationSN;
    private String shadow;
    private String mode;
    private String userId;
    private String exitDelay;
    /**
     * Keys are strings chosen by whoever fills the map, and this class never reads or checks them.
     */
    private Map<String, DevDeviceBean> devs;

    @Override
    public String toString() {
        return "ModeDesiredBean{" +
                "stationSN='" + stationSN + '\'' +
                ", shadow='" + shadow + '\'' +
                ", mode='" + mode + '\'' +
                ", userId='" + userId + '\'' +
                ", exitDelay='" + exitDelay + '\'' +
                ", devs=" + devs +
                '}';
    }

    /**
     * Returns the same map object held by the field, not a copy, so changes a caller makes to it
     * also change this bean.
     */
    public Map<String, DevDeviceBean> getDevs() {
        return devs;
    }

    public String getExitDelay() {
        return exitDelay;
    }

    public String getMode() {
        return mode;
    }

    public String getShadow() {
        return shadow;
    }

    public String getStationSN() {
        return stationSN;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Stores the reference it is given, so later edits to that map through the caller's handle
     * show up here. A null argument is kept as null.
     */
    public void setDevs(Map<String, DevDeviceBean> devs) {
        this.devs = devs;
    }

    public void setExitDelay(String exitDelay) {
        this.exitDelay = exitDelay;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setShadow(String shadow) {
        this.shadow = shadow;
    }

    public void setStationSN(String stationSN) {
        this.stationSN = stationSN;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    public static class DevDeviceBean {

        private String pushNotice;
        private String baseAlarm;
        private String exitEnable;
        private String entryDelay;

        /**
         * Copies pushNotice, baseAlarm, exitEnable and entryDelay one to one and nothing else. A
         * null deviceItem throws NullPointerException on the first getter call.
         */
        public static DevDeviceBean convert(ModeDeviceItem deviceItem) {
            DevDeviceBean devDeviceBean = new DevDeviceBean();
            devDeviceBean.setPushNotice(deviceItem.getPushNotice());
            devDeviceBean.setBaseAlarm(deviceItem.getBaseAlarm());
            devDeviceBean.setExitEnable(deviceItem.getExitEnable());
            devDeviceBean.setEntryDelay(deviceItem.getEntryDelay());
            return devDeviceBean;
        }

        @Override
        public String toString() {
            return "DevDeviceBean{" +
                    "pushNotice='" + pushNotice + '\'' +
                    ", baseAlarm='" + baseAlarm + '\'' +
                    ", exitEnable='" + exitEnable + '\'' +
                    ", entryDelay='" + entryDelay + '\'' +
                    '}';
        }

        public String getBaseAlarm() {
            return baseAlarm;
        }

        public String getEntryDelay() {
            return entryDelay;
        }

        public String getExitEnable() {
            return exitEnable;
        }

        public String getPushNotice() {
            return pushNotice;
        }

        public void setBaseAlarm(String baseAlarm) {
            this.baseAlarm = baseAlarm;
        }

        public void setEntryDelay(String entryDelay) {
            this.entryDelay = entryDelay;
        }

        public void setExitEnable(String exitEnable) {
            this.exitEnable = exitEnable;
        }

        public void setPushNotice(String pushNotice) {
            this.pushNotice = pushNotice;
        }
    }
}
