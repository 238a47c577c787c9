/*
 * Describes the devices bound to a mode at one station, together with the mode value and an exit
 * delay. All values are stored as strings exactly as set. The only logic is the static clone,
 * which rebuilds the device list so the copy's list can be changed without touching the original's
 * list.
 */
package com.evvera.iot.bean.shadow;

import com.evvera.iot.bean.item.ModeDeviceItem;

import java.util.ArrayList;
import java.util.List;

import app.util.CheckUtils;

/**
 * 模式绑定设备影子状态Bean
 */

public class ModeDeviceShadowBean {
    private String _mode;
    private String _stationSN;
    private String exitDelay;
    private List<ModeDeviceItem> deviceList;

    /**
     * Returns null for null input and copies the three strings directly. Each device entry is
     * copied through ModeDeviceItem.clone into a new ArrayList. When CheckUtils.isNotEmpty rejects
     * the source list, the copy's deviceList stays null, so a source with no devices is not
     * reproduced as an empty list.
     */
    public static ModeDeviceShadowBean clone(ModeDeviceShadowBean bean) {
        if (bean == null) return null;
        ModeDeviceShadowBean newBean = new ModeDeviceShadowBean();
        newBean.set_mode(bean.get_mode());
        newBean.set_stationSN(bean.get_stationSN());
        newBean.setExitDelay(bean.getExitDelay());
        List<ModeDeviceItem> beans = bean.getDeviceList();
        if (CheckUtils.isNotEmpty(beans)) {
            List<ModeDeviceItem> newBeans = new ArrayList<>();
            for (ModeDeviceItem newBean1 : beans) {
                newBeans.add(ModeDeviceItem.clone(newBean1));
            }
            newBean.setDeviceList(newBeans);
        }
        return newBean;
    }

    @Override
    public String toString() {
        return "ModeDeviceShadowBean{" +
                "_mode='" + _mode + '\'' +
                ", _stationSN='" + _stationSN + '\'' +
                ", exitDelay='" + exitDelay + '\'' +
                ", deviceList=" + deviceList +
                '}';
    }

    public List<ModeDeviceItem> getDeviceList() {
        return deviceList;
    }

    public String getExitDelay() {
        return exitDelay;
    }

    public String get_mode() {
        return _mode;
    }

    public String get_stationSN() {
        return _stationSN;
    }

    public void setDeviceList(List<ModeDeviceItem> deviceList) {
        this.deviceList = deviceList;
    }

    public void setExitDelay(String exitDelay) {
        this.exitDelay = exitDelay;
    }

    public void set_mode(String _mode) {
        this._mode = _mode;
    }

    public void set_stationSN(String _stationSN) {
        this._stationSN = _stationSN;
    }
}
