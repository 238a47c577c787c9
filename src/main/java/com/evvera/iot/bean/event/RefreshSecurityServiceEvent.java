/*
 * Serializable but fieldless; the class alone conveys the signal.
 */
package com.evvera.iot.bean.event;

import java.io.Serializable;

public class RefreshSecurityServiceEvent implements Serializable {
}
