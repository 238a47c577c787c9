/*
 * Local device record that extends the server device bean with client-side state: a user config,
 * shared users, a mute flag, a live playback ratio and a live snapshot path. The two copy
 * overloads decide whether that local state is carried over or left as it is.
 */
package com.ai.addxbase;

import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.SharedStatueResponse;
import com.ai.addx.model.UserConfigBean;

import java.util.List;

/**
 * @ Discription: 本地保留设备信息
 */

public class LocalDevice extends DeviceBean {
    private UserConfigBean userConfigBean; //本地配置
    private List<SharedStatueResponse.SharedStatueData.SharedUser> sharedUserBeans; //分享用户
    /**
     * Starts true, so a new device is muted until setNeedMute changes it.
     */
    private boolean needMute = true;
    private String liveRatio; //播放比例
    private String liveThumbPath; //设备直播时的截图

    /**
     * Copies the base fields through DeviceBean.copy, then assigns the local fields by reference,
     * so the config object and shared-user list end up shared by both instances.
     */
    public void copy(LocalDevice localDevice){
        super.copy(localDevice);
        this.liveThumbPath = localDevice.liveThumbPath;
        this.userConfigBean = localDevice.userConfigBean;
        this.needMute = localDevice.needMute;
        this.liveRatio = localDevice.liveRatio;
        this.sharedUserBeans = localDevice.sharedUserBeans;
    }
    /**
     * Only base fields are copied here; needMute, liveRatio, liveThumbPath, the config and shared
     * users keep their current values.
     */
    @Override
    public void copy(DeviceBean deviceBean) {
       super.copy(deviceBean);
    }
    /**
     * Takes only the serial number from the bean; every other field keeps its default until copy
     * is called.
     */
    public LocalDevice(DeviceBean deviceBean) {
        this.setSerialNumber(deviceBean.getSerialNumber());
    }
    public LocalDevice(){

    }
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getLiveRatio() {
        return liveRatio;
    }

    public String getLiveThumbPath() {
        return liveThumbPath;
    }

    public List<SharedStatueResponse.SharedStatueData.SharedUser> getSharedUserBeans() {
        return this.sharedUserBeans;
    }

    public UserConfigBean getUserConfigBean() {
        return userConfigBean;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setLiveRatio(String liveRatio) {
        this.liveRatio = liveRatio;
    }

    public void setLiveThumbPath(String liveThumbPath) {
        this.liveThumbPath = liveThumbPath;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public void setSharedUserBeans(List<SharedStatueResponse.SharedStatueData.SharedUser> sharedUserBeans) {
        this.sharedUserBeans = sharedUserBeans;
    }

    public void setUserConfigBean(UserConfigBean userConfigBean) {
        this.userConfigBean = userConfigBean;
    }
}
