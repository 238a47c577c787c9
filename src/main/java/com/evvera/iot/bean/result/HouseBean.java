/*
 * Serializable, cloneable record of one house with its ids, name, region and server settings,
 * which also serves as a placeholder entry when isAddItem is true. createAddHouseItem builds that
 * placeholder from a string resource, the full constructor fills every field except isAddItem, and
 * clone gives a shallow field-by-field copy. Two getters shape their result: getUserId turns a
 * null id into an empty string and stores it, and getCreateTimeDouble parses the creation time,
 * falling back to zero.
 */
package com.evvera.iot.bean.result;

import com.xsense.security.R;

import java.io.Serializable;

import app.util.ResourceUtils;

public class HouseBean implements Serializable, Cloneable {
    private static final long serialVersionUID = -7285869014770379382L;

    private Long ID;
    private String userId;
    private String houseId;//家庭id
    private String houseName;//家庭名称
    private String houseRegion;
    private String mqttRegion;
    private int houseOrigin;
    private int selectStatus;
    private String mqttServer;
    private String loraBand;
    private String createTime;
    /**
     * Neither constructor sets it, so it is false unless setAddItem or createAddHouseItem turns it
     * on.
     */
    private boolean isAddItem; //是否是添加项

    public HouseBean() {
    }

    public HouseBean(Long ID, String userId, String houseId, String houseName, String houseRegion, String mqttRegion, int houseOrigin, int selectStatus, String mqttServer, String loraBand, String createTime) {
        this.ID = ID;
        this.userId = userId;
        this.houseId = houseId;
        this.houseName = houseName;
        this.houseRegion = houseRegion;
        this.mqttRegion = mqttRegion;
        this.houseOrigin = houseOrigin;
        this.selectStatus = selectStatus;
        this.mqttServer = mqttServer;
        this.loraBand = loraBand;
        this.createTime = createTime;
    }

    /**
     * Only the name and the flag are set; every id, region and server field stays null, and both
     * int fields stay 0.
     */
    public static HouseBean createAddHouseItem() {
        // 创建地址栏目新增项目
        HouseBean addBean = new HouseBean();
        addBean.setHouseName(ResourceUtils.getStringById(R.string.text_create_house));
        addBean.setAddItem(true);
        return addBean;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns 0 for a null time, and also when parsing fails after printing the stack trace; for
     * example "12.5" gives 12.5 and "abc" gives 0.
     */
    public double getCreateTimeDouble() {
        if (createTime == null) {
            return 0;
        }
        double aDouble = 0;
        try {
            aDouble = Double.parseDouble(createTime);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return aDouble;
    }

    public String getHouseId() {
        return houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public int getHouseOrigin() {
        return houseOrigin;
    }

    public String getHouseRegion() {
        return houseRegion;
    }

    public Long getID() {
        return ID;
    }

    public String getLoraBand() {
        return loraBand;
    }

    public String getMqttRegion() {
        return mqttRegion;
    }

    public String getMqttServer() {
        return mqttServer;
    }

    public int getSelectStatus() {
        return selectStatus;
    }

    /**
     * Replaces null with an empty string on first call and keeps it, so afterwards toString shows
     * userId='' instead of userId='null'.
     */
    public String getUserId() {
        if (userId == null) {
            userId = "";
        }
        return userId;
    }

    public boolean isAddItem() {
        return isAddItem;
    }

    public void setAddItem(boolean addItem) {
        isAddItem = addItem;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public void setHouseOrigin(int houseOrigin) {
        this.houseOrigin = houseOrigin;
    }

    public void setHouseRegion(String houseRegion) {
        this.houseRegion = houseRegion;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public void setLoraBand(String loraBand) {
        this.loraBand = loraBand;
    }

    public void setMqttRegion(String mqttRegion) {
        this.mqttRegion = mqttRegion;
    }

    public void setMqttServer(String mqttServer) {
        this.mqttServer = mqttServer;
    }

    public void setSelectStatus(int selectStatus) {
        this.selectStatus = selectStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Object.clone copies every field by reference; the Strings and the Long are immutable, so the
     * copy can be changed through its setters without touching the original.
     */
    @Override
    public HouseBean clone() {
        try {
            return (HouseBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return new HouseBean();
    }


    @Override
    public String toString() {
        // createTime is printed without quotes and after isAddItem, unlike the other string
        // fields.
        return "HouseBean{" +
                "ID=" + ID +
                ", userId='" + userId + '\'' +
                ", houseId='" + houseId + '\'' +
                ", houseName='" + houseName + '\'' +
                ", houseRegion='" + houseRegion + '\'' +
                ", mqttRegion='" + mqttRegion + '\'' +
                ", houseOrigin=" + houseOrigin +
                ", selectStatus=" + selectStatus +
                ", mqttServer='" + mqttServer + '\'' +
                ", loraBand='" + loraBand + '\'' +
                ", isAddItem=" + isAddItem +
                ", createTime=" + createTime +
                '}';
    }
}
