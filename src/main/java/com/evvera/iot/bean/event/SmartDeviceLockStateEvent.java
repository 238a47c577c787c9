/*
 * Wraps one SmartLockStateBean given to the constructor; the field is public, so it can be read or
 * replaced directly as well as through the accessors.
 */
package com.evvera.iot.bean.event;

import com.evvera.iot.ams.bean.SmartLockStateBean;

public class SmartDeviceLockStateEvent {
    public SmartLockStateBean smartLockStateBean;

    public SmartDeviceLockStateEvent(SmartLockStateBean smartLockStateBean) {
        this.smartLockStateBean = smartLockStateBean;
    }

    public SmartLockStateBean getSmartLockStateBean() {
        return smartLockStateBean;
    }

    public void setSmartLockStateBean(SmartLockStateBean smartLockStateBean) {
        this.smartLockStateBean = smartLockStateBean;
    }
}
