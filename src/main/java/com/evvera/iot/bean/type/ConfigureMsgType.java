/*
 * Message type strings for a configuration exchange, where each request type (cfg, confirm,
 * regSucc, switch) has a reply string formed by appending "ack".
 */
package com.evvera.iot.bean.type;

public class ConfigureMsgType {

    public static final String ACK_CFG = "cfgack";
    public static final String ACK_CONFIRM = "confirmack";
    public static final String ACK_REGSUCC = "regSuccack";
    public static final String ACK_SWITCH = "switchack";

    public static final String CFG = "cfg";
    public static final String CONFIRM = "confirm";
    public static final String REGSUCC = "regSucc";
    public static final String SWITCH = "switch";
}
