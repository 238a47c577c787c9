/*
 * String level values, "Owner" and "Temp", compared as exact text.
 */
package com.evvera.iot.bean.type;

public class SmartPwdCodeLevel {
    //app 授权码
    public static final String OWNER = "Owner";
    public static final String TEMP = "Temp";
}
