/*
 * Small value type for DesiredBean's devAdd field, holding a device type and a timeout as unparsed
 * strings with plain accessors.
 */
package com.evvera.iot.ams.bean;

public class DevAddBean{

        private String devType;
        private String timeOut;

        public String getDevType() {
            return devType;
        }

        public String getTimeOut() {
            return timeOut;
        }

        public void setDevType(String devType) {
            this.devType = devType;
        }

        public void setTimeOut(String timeOut) {
            this.timeOut = timeOut;
        }
    }
