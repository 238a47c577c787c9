/*
 * Serializable, cloneable bean for a light group on a station: its id, name, two time strings,
 * member device ids, creation time and a selection flag. create builds a one-device group from a
 * DeviceBean. createDeviceSn and createDeviceId derive strings from groupId and createTime.
 */
package com.evvera.iot.bean.item;

import com.evvera.iot.bean.result.DeviceBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.util.CheckUtils;

public class LightGroupItem implements Serializable, Cloneable {

    private static final long serialVersionUID = -4127183344076600379L;

    private String groupId;
    private String groupName;
    private String pirTime;
    private String appTime;

    private List<String> deviceIds;
    private String createTime;

    private String stationId;
    private String requestId;

    private boolean select;

    /**
     * Returns null for a null bean. Otherwise the group gets a new single-element list holding the
     * bean's deviceId, while fields not copied stay null and select stays false.
     */
    public static LightGroupItem create(DeviceBean bean) {
        if (bean == null) {
            return null;
        }

        LightGroupItem item = new LightGroupItem();
        item.setStationId(bean.getStationId());
        item.setGroupId(bean.getGroupId());
        item.setGroupName(bean.getGroupName());
        ArrayList<String> deviceIds = new ArrayList<>();
        deviceIds.add(bean.getDeviceId());
        item.setDeviceIds(deviceIds);
        return item;
    }

    /**
     * Left-pads groupId with zeros to eight characters, drops the first two and prefixes LG. Ids
     * of up to eight characters give LG plus six characters: "12" → "00000012" → "000012" →
     * "LG000012". A null or empty groupId both give LG000000.
     */
    public String createDeviceSn() {
        if (groupId == null) {
            return "LG000000";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 8 - groupId.length(); i++) {
            builder.append("0");
        }
        return "LG" + builder.append(groupId).substring(2);
    }

    /**
     * A missing name on both sides counts as equal. Otherwise it uses case-sensitive
     * String.equals, so a null name on this item never matches a non-empty one.
     */
    public boolean equalsGroupName(LightGroupItem item) {
        if (item == null || CheckUtils.isEmpty(item.getGroupName())) {
            // null组名时候
            return CheckUtils.isEmpty(getGroupName());
        } else {
            return item.getGroupName().equals(getGroupName());
        }
    }

    public String getAppTime() {
        return appTime;
    }

    /**
     * Replaces a null createTime with an empty string and stores it, so after this call toString
     * shows createTime='' instead of null.
     */
    public String getCreateTime() {
        if (this.createTime == null) {
            this.createTime = "";
        }
        return this.createTime;
    }

    public List<String> getDeviceIds() {
        return deviceIds;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getPirTime() {
        return pirTime;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getStationId() {
        return stationId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setAppTime(String appTime) {
        this.appTime = appTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeviceIds(List<String> deviceIds) {
        this.deviceIds = deviceIds;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setPirTime(String pirTime) {
        this.pirTime = pirTime;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public LightGroupItem() {
    }

    @Override
    public LightGroupItem clone() {
        try {
            return (LightGroupItem) super.clone();
        } catch (Exception e) {
            e.printStackTrace();
            return new LightGroupItem();
        }
    }

    @Override
    public String toString() {
        return "LightGroupItem{" +
                "groupId='" + groupId + '\'' +
                ", groupName='" + groupName + '\'' +
                ", pirTime='" + pirTime + '\'' +
                ", appTime='" + appTime + '\'' +
                ", deviceIds=" + deviceIds +
                ", createTime='" + createTime + '\'' +
                ", stationId='" + stationId + '\'' +
                ", requestId='" + requestId + '\'' +
                ", select=" + select +
                '}';
    }

    public LightGroupItem(String groupName, String stationId) {
        this.groupName = groupName;
        this.stationId = stationId;
    }

    public String createDeviceId() {
        // Goes through getCreateTime, so a null createTime adds nothing and is also set to "" on
        // this item. A null groupId is appended as the text null.
        return getCreateTime() + groupId;
    }
}
