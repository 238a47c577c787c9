/*
 * Marker class with no data besides its serialization version; receivers act on its type alone.
 */
package com.evvera.iot.bean.event;

import java.io.Serializable;

/**
 * 灯组不存在
 */
public class LightGroupNotExistEvent implements Serializable {

    private static final long serialVersionUID = -3404261423242817960L;

}
