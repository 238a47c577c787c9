/*
 * Names the firmware update statuses a station can report and groups them into start, failure,
 * success and timeout checks, plus an error code for each failure. NORMALWORK is treated as a
 * failure both in isFailed and in getErrorCode.
 */
package com.evvera.iot.bean.type;

public class StationOTAStatus {
    public static final String REBOOT = "REBOOT";//AP开始reboot
    public static final String SUCCEEDED = "SUCCEEDED";
    public static final String TIMEOUT = "TIMEOUT";
    public static final String IN_PROGRESS = "IN_PROGRESS";
    public static final String START = "START";//开始升级
    public static final String FAILED_SUBSCRIBE = "FAILED_SUBSCRIBE";
    public static final String FAILED = "FAILED";
    public static final String REJECTED = "REJECTED";
    public static final String NORMALWORK = "NORMALWORK";

    public static boolean isStart(String status) {
        return START.equals(status) || START.equalsIgnoreCase(status);
    }

    public static boolean isFailed(String status) {
        return FAILED_SUBSCRIBE.equalsIgnoreCase(status) || FAILED.equalsIgnoreCase(status) || REJECTED.equalsIgnoreCase(status) || NORMALWORK.equalsIgnoreCase(status);
    }

    /**
     * This is an exact, case-sensitive match, unlike the other checks, so "succeeded" returns
     * false.
     */
    public static boolean isSuccess(String status) {
        return SUCCEEDED.equals(status);
    }

    public static boolean isTimeOut(String status) {
        return TIMEOUT.equalsIgnoreCase(status);
    }

    /**
     * Gives each failure status its own code, matched case-insensitively; any other status,
     * including null, gets "1001". For example, "rejected" gives "0005".
     */
    public static String getErrorCode(String status) {
        if (FAILED_SUBSCRIBE.equalsIgnoreCase(status)) {
            return "0003";
        } else if (FAILED.equalsIgnoreCase(status)) {
            return "0004";
        } else if (REJECTED.equalsIgnoreCase(status)) {
            return "0005";
        } else if (NORMALWORK.equalsIgnoreCase(status)) {
            return "0006";
        }
        return "1001";
    }
}
