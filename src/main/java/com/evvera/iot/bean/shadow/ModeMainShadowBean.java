/*
 * Holds the main mode state of a station: a nested ModeModify carrying the mode string and a
 * nested CancelAlarm carrying a time string. Both nested objects start null and exist only once a
 * setter supplies them. Callers must null-check getModeModify and getCancelAlarm before reading
 * through them.
 */
package com.evvera.iot.bean.shadow;

/**
 * 模式影子主状态Bean
 */

public class ModeMainShadowBean {

    private ModeModify modeModify;
    private CancelAlarm cancelAlarm;
    private String _stationSN;

    /**
     * Only _stationSN and modeModify are printed; cancelAlarm does not appear in the string.
     */
    @Override
    public String toString() {
        return "ModeMainShadowBean{" +
                "_stationSN='" + _stationSN + '\'' +
                ", modeModify=" + modeModify +
                '}';
    }

    public CancelAlarm getCancelAlarm() {
        return cancelAlarm;
    }

    public ModeModify getModeModify() {
        return modeModify;
    }

    public String get_stationSN() {
        return _stationSN;
    }

    public void setCancelAlarm(CancelAlarm cancelAlarm) {
        this.cancelAlarm = cancelAlarm;
    }

    public void setModeModify(ModeModify modeModify) {
        this.modeModify = modeModify;
    }

    public void set_stationSN(String _stationSN) {
        this._stationSN = _stationSN;
    }

    public static class ModeModify {
        private String mode;

        @Override
        public String toString() {
            return "ModeModify{" +
                    "mode='" + mode + '\'' +
                    '}';
        }

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }
    }

    public static class CancelAlarm {
        /**
         * time is public, so it can be read or written directly as well as through the accessors
         * below.
         */
        public String time;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
