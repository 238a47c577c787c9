/*
 * Carries a houseId string and an isCancel flag, both set through setters; isCancel reads false
 * until setCancel is called.
 */
package com.evvera.iot.bean.event;

import java.io.Serializable;

public class UpdateMainSecurityIcon implements Serializable {
    private boolean isCancel;

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    private String houseId;

    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

}
