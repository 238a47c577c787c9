/*
 * Maps server error code strings to named checks by exact string comparison. A null or unknown
 * code makes every check return false.
 */
package app.util;

public final class ErrorCodes {
    /**
     * 灯组数量已达上限
     * */
    public static boolean isLimitLightGroup(String code){
        return "40500003".equals(code);
    }

    /**
     * 重开时间段已存在
     * */
    public static boolean isLightScheduleConflict(String code) {
        return "40500006".equals(code);
    }


    /**
     * 重开未找到
     * */
    public static boolean isNotExistLightSchedule(String code){
        return "40500002".equals(code);
    }

    public static boolean isDeviceNotExist(String code) {
        // Either of two codes counts as a missing device.
        return "40500001".equals(code) || "40500010".equals(code);
    }

}
