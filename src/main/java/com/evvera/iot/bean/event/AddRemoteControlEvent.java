/*
 * Marker class with no data besides its serialization version; its type alone carries the meaning.
 */
package com.evvera.iot.bean.event;

import java.io.Serializable;

/**
 * 点击了添加遥控
 */
public class AddRemoteControlEvent implements Serializable {
    private static final long serialVersionUID = 2514385811855972604L;
}
