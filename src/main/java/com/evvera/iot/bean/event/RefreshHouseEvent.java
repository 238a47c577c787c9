/*
 * Field-free serializable event; receiving one is the whole message.
 */
package com.evvera.iot.bean.event;

import java.io.Serializable;

public class RefreshHouseEvent implements Serializable {
    private static final long serialVersionUID = 7729668945568582069L;
}
