/*
 * Integer codes that label history events, grouped by device family (alarm panel, smart lock,
 * water, station, CO, listener, temperature and humidity, light), plus string codes for alarm type
 * and alarm device type. Every int value in the class is distinct, but the numbering is not
 * contiguous and is not declared in order, so a consumer must match on the exact value rather than
 * on a position or range. Because these are compile-time constants, Java copies their values into
 * the classes that use them, so changing a value means recompiling every caller.
 */
package com.evvera.iot.bean.type;

public class HistoryEventType {
    /**
     * Values 0 through 15 run without gaps, and 16 is taken by AUTO_SWITCH, which is declared
     * further down.
     */
    public static final int DISARMED = 0;
    public static final int ALARM = 1;
    public static final int DEVICE_EVENT = 2;
    public static final int MODE_CHANGE = 3;
    public static final int CANCEL_ALARM = 4;
    public static final int LOW_POWER = 5;
    public static final int DEVICE_FAULT = 6;
    public static final int SMOKE_CHECK_SELF = 7;
    public static final int SMOKE_MUTE = 8;
    public static final int SMOKE_OFFLINE = 9;
    public static final int SMOKE_RECOVER = 10;
    public static final int SMART_MORE_OPEN_FAILURE = 11;
    public static final int SMART_LONG_TIME_OPEN = 12;
    public static final int SMART_FAULT = 13;
    public static final int SMART_REMIND_UPDATE_PWD = 14;
    public static final int SMART_DOOR_STATE = 15;

    /**
     * These alarm type codes are strings, not ints, so they are compared as text and never collide
     * with the int event codes above.
     */
    public static final String ALARM_TYPE_0 = "0";
    public static final String ALARM_TYPE_1 = "1";

    /**
     * The string "1" appears both here and in ALARM_TYPE_1, so the field a value was read from
     * decides which meaning applies.
     */
    public static final String ALARM_DEVICE_TYPE_CONTROL = "1";
    public static final String ALARM_DEVICE_TYPE_SMOKE = "2";
    public static final String ALARM_DEVICE_TYPE_OTHER = "3";

    /**
     * The numbering jumps from 16 to 34, and no constant in this class uses 17 through 33.
     */
    public static final int WATER_ALARM = 34;
    public static final int WATER_NORMAL = 35;
    public static final int WATER_TEST_BY_APP_SCUESS = 36;
    public static final int WATER_TEST_BY_DEVICE_SCUESS = 37;
    public static final int WATER_TEST_BY_DEVICE_FAIL = 38;
    public static final int WATER_FAULT = 39;
    public static final int WATER_MUTE_BY_APP = 40;
    public static final int WATER_MUTE_BY_DEVICE = 41;

    public static final int STATION_OFFLINE = 42;
    public static final int STATION_ONLINE = 43;

    public static final int CO_BEFORE_ALARM = 44;
    public static final int CO_ALARM = 45;
    public static final int CO_TEST_SCUESS_BY_DEVICE = 46;
    public static final int CO_ALARM_END = 47;
    public static final int CO_ALARM_FAULT = 48;
    public static final int CO_SILENCED_BY_APP = 49;
    public static final int CO_SILENCED_BY_DEVICE = 50;
    public static final int CO_LIFE_END = 51;
    public static final int CO_OFFLINE = 52;
    public static final int CO_LINE = 53;
    public static final int HOME_ADD_SHARE = 54;
    public static final int HOME_DELETE_SHARE = 55;
    public static final int DRIVEWAY_ALARM = 56;
    public static final int CO_PEAK = 57;
    public static final int CO_PEAK_RESET = 58;
    public static final int SBS50_SMOKE_OFFLINE = 59;
    public static final int SBS50_SMOKE_ONLINE = 60;
    /**
     * Values 61 and 62 are skipped, so the sequence goes from 60 to 63.
     */
    public static final int RF_CO_TEST_SCUESS_BY_DEVICE_SUCCESS = 63;
    public static final int RF_CO_TEST_SCUESS_BY_DEVICE_FAIL = 64;
    public static final int DRIVEWAY_MUTE_USER = 65;
    public static final int DRIVEWAY_MUTE_DEVICE = 66;
    public static final int LISTENER_ALARM_CO = 67;
    public static final int LISTENER_ALARM_SMOKE = 68;
    public static final int LISTENER_ALARM_CANCEL = 69;
    public static final int LISTENER_TEST_NORMAL = 70;
    public static final int LISTENER_TEST_FAULT = 71;
    public static final int LISTENER_TEST_LOW = 72;
    public static final int LISTENER_TEST_ALARM_SMOKE = 73;
    public static final int LISTENER_TEST_ALARM_CO = 74;
    public static final int WATER_ALARM_TIMEOUT = 75;
    // Mailbox event
    public static final int MAILBOX_TRIGGERED = 76;
    public static final int TEMP_LOW = 77;
    public static final int TEMP_HIGH = 78;
    public static final int HUMIDITY_LOW = 79;
    public static final int HUMIDITY_HIGH= 80;
    public static final int TEMP_HUMIDITY_MUTE= 81;
    public static final int TEMP_RECOVERY= 82;
    public static final int HUMIDITY_RECOVERY= 83;

    /**
     * Value 84 is skipped between HUMIDITY_RECOVERY (83) and this group.
     */
    public static final int SC07_SMOKE_DISSIPATES = 85;
    public static final int SC07_CO_DISSIPATES = 86;
    public static final int SC07_SMOKE_MALFUNCTION = 87;
    public static final int SC07_CO_MALFUNCTION = 88;



    /**
     * The light event codes run from 89 to 107 without gaps; offline and online take the last two
     * values.
     */
    public static final int LIGHT_STANDBY_START = 89;
    public static final int LIGHT_STANDBY_PAUSE = 90;
    public static final int LIGHT_STANDBY_END = 91;
    public static final int LIGHT_MOTION_DETECTED = 92;
    public static final int LIGHT_ON_APP = 93;
    public static final int LIGHT_GROUP_LIGHT_ON_APP = 94;
    public static final int LIGHT_ON_MOTION = 95;
    public static final int LIGHT_GROUP_LIGHT_ON_MOTION = 96;
    public static final int LIGHT_SCHEDULE_START = 97;
    public static final int LIGHT_SCHEDULE_PAUSE = 98;
    public static final int LIGHT_SCHEDULE_END = 99;
    public static final int LIGHT_MOTION_ON = 100;
    public static final int LIGHT_MOTION_OFF = 101;
    public static final int LIGHT_DETECTION_ON = 102;
    public static final int LIGHT_DETECTION_OFF = 103;
    public static final int LIGHT_OFF_APP = 104;
    public static final int LIGHT_GROUP_LIGHT_OFF_APP = 105;

    public static final int LIGHT_OFFLINE = 106;

    public static final int LIGHT_ONLINE = 107;


    /**
     * Declared after the light codes, but its value fills the slot right after SMART_DOOR_STATE
     * (15).
     */
    public static final int AUTO_SWITCH = 16;



    /**
     * Declared out of order: 133 comes before 132, and SDA51_LOW_BATTERY (134) appears further
     * down, so 130 through 137 are all used across these lines.
     */
    public static final int SSC0A_LOW_BATTERY = 133;
    public static final int XH02M_LOW_BATTERY = 132;

    public static final int XH02M_TEMP_HIGH = 130;
    public static final int XH02M_TEMP_NORMAL = 131;
    public static final int XH02M_SELF_TEST_NORMAL = 135;
    public static final int XH02M_SELF_TEST_FAULT = 136;
    public static final int XH02M_SELF_TEST_LOW_BATTERY = 137;


    /**
     * Values 138 and 139 are not used by any constant here.
     */
    public static final int DEVICE_FAULT_RESOLUTION = 140;
    public static final int SDA51_LOW_BATTERY = 134;

}
