/*
 * Marker class with no data besides its serialization version; receivers act on its type alone.
 */
package com.evvera.iot.bean.event;

import java.io.Serializable;

/**
 * IPC AddX 初始化
 */
public class IpcAddXInitEvent implements Serializable {

    private static final long serialVersionUID = 4278819332241975785L;

}
