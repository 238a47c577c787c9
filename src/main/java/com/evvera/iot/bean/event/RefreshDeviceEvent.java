/*
 * Serializable marker without fields; only its type carries meaning.
 */
package com.evvera.iot.bean.event;

import java.io.Serializable;

public class RefreshDeviceEvent implements Serializable {
    private static final long serialVersionUID = 8806438221941141626L;
}
