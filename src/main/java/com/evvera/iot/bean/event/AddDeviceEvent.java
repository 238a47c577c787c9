/*
 * Marker class with no data besides its serialization version; receivers react to its type alone.
 */
package com.evvera.iot.bean.event;

import java.io.Serializable;

/**
 * 点击了添加设备
 */
public class AddDeviceEvent  implements Serializable {
    private static final long serialVersionUID = -6972858955701432880L;
}
