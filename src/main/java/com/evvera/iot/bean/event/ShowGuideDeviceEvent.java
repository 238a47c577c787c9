/*
 * Field-free serializable event; its type is the whole message.
 */
package com.evvera.iot.bean.event;

import java.io.Serializable;

public class ShowGuideDeviceEvent implements Serializable {
    private static final long serialVersionUID = 7157024547091622711L;
}
