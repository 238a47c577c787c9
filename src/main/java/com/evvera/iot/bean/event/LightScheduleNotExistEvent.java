/*
 * Marker class with no data besides its serialization version; receivers act on its type alone.
 */
package com.evvera.iot.bean.event;

import java.io.Serializable;

/**
 * 亮灯计划不存在
 */
public class LightScheduleNotExistEvent implements Serializable {

    private static final long serialVersionUID = 670108706375818100L;

}
