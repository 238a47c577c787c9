/*
 * Serializable grouping of one house with the list of DeviceBean entries that belong to it, plus a
 * boolean isCheck flag that starts false and is read with isCheck() and written with setCheck().
 */
package com.evvera.iot.bean.result;

import java.io.Serializable;
import java.util.List;

public class HouseAllDeviceBean implements Serializable {
    private static final long serialVersionUID = -5251310913535425451L;

    private String houseId;//家庭id
    private String houseName;//家庭名称

    /**
     * Null until set; the getter returns the stored list reference, not a copy.
     */
    private List<DeviceBean> listDevicebean;
    private boolean isCheck;

    public String getHouseId() {
        return houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public List<DeviceBean> getListDevicebean() {
        return listDevicebean;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public void setListDevicebean(List<DeviceBean> listDevicebean) {
        this.listDevicebean = listDevicebean;
    }
}
