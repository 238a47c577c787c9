/*
 * Reply of the bind start: the device's name, whether it must update first, and the user's
 * locations.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.JsonBean;
import com.ai.addx.model.LocationBean;
import java.util.List;

/**
 * The payload sits in the nested DataBean; data stays null until setData runs.
 */
public class DeviceBindInitResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements JsonBean {
        private String deviceName;
        /**
         * Primitive boolean, so it reads false when never set.
         */
        private boolean forceOta;
        /**
         * Stays null until set, so an empty list and no list are different cases for a reader.
         */
        private List<LocationBean> locationDOList;

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public boolean isForceOta() {
            return forceOta;
        }

        public void setForceOta(boolean forceOta) {
            this.forceOta = forceOta;
        }

        public List<LocationBean> getLocationDOList() {
            return locationDOList;
        }

        public void setLocationDOList(List<LocationBean> locationDOList) {
            this.locationDOList = locationDOList;
        }

        /**
         * Returns the same field as isForceOta, so the two getters always agree and either can be
         * used.
         */
        public boolean needForceOta() {
            return forceOta;
        }
    }
}
