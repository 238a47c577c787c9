/*
 * Posted when a detector's desired setting change has been confirmed; DetectorSizeActivity then
 * copies the changed values into its shadow bean. It carries no data.
 */
package com.evvera.iot.bean.event;

public class DetectorSenrDesireEvent {

}
