/*
 * Integer configuration status codes: two setup modes (0 and 1) and two outcome codes (99 and 88).
 */
package com.evvera.iot.bean.type;

public class ConfigStatus {

    public static final int STATUS_SIMPLE = 0;// simple
    public static final int STATUS_AP = 1;    //AP

    public static final int STATUS_SUCCESS = 99;//succ
    public static final int STATES_SSID_PWD_ERROR = 88;
}
