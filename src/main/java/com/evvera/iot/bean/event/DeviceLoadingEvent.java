/*
 * Marker class with no data besides its serialization version; receivers act on its type alone.
 */
package com.evvera.iot.bean.event;

import java.io.Serializable;

/**
 * 正在加载设备数据
 */
public class DeviceLoadingEvent implements Serializable {

    private static final long serialVersionUID = -8811171626573949371L;

}
