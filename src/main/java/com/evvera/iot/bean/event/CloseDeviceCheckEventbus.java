/*
 * Payload-free signal class, not Serializable, with an explicit empty public constructor.
 */
package com.evvera.iot.bean.event;

/**
 * 关闭设备列表的检查StationStatus接口
 */
public class CloseDeviceCheckEventbus {

    public CloseDeviceCheckEventbus() {
    }
}
