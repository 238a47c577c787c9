/*
 * Marker class with no data besides its serialization version; receivers act on its type alone.
 */
package com.evvera.iot.bean.event;

import java.io.Serializable;

/**
 * 设备不存在
 */
public class DeviceNotExistEvent implements Serializable {

    private static final long serialVersionUID = -2591795241369546494L;
}
