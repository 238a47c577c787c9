/*
 * A station's safemode report split in its mode change and its alarm cancel; either may be null.
 */
package com.evvera.iot.bean.topic;

public class ModeAndAlarmTopicResult {
    private ModeChangeTopicResult modeResult;
    private AlarmCancelTopicResult alarmResult;

    public ModeChangeTopicResult getModeResult() {
        return modeResult;
    }

    public void setModeResult(ModeChangeTopicResult modeResult) {
        this.modeResult = modeResult;
    }

    public AlarmCancelTopicResult getAlarmResult() {
        return alarmResult;
    }

    public void setAlarmResult(AlarmCancelTopicResult alarmResult) {
        this.alarmResult = alarmResult;
    }

    @Override
    public String toString() {
        return "ModeAndAlarmTopicResult{" +
                "modeResult=" + modeResult +
                ", alarmResult=" + alarmResult +
                '}';
    }
}
