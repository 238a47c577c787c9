/*
 * Hands a parsed alarm silence report to a TopicSubscriber.AlarmSilenceListener, with kind, fixed
 * at construction, deciding whether LogWriter records it first.
 */
package app.device.mqtt;

import com.evvera.iot.ams.bean.AlarmSilenceReportBean;

import app.callback.SilenceReportCallback;
import app.alarm3.LogWriter;

public final class MuteResultCallback implements SilenceReportCallback<AlarmSilenceReportBean> {

    // 0: 只回调; 其他: 先写日志再回调
    public final int kind;
    public final TopicSubscriber.AlarmSilenceListener listener;

    public MuteResultCallback(TopicSubscriber.AlarmSilenceListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onResult(AlarmSilenceReportBean message) {
        switch (kind) {
            case 0:
                // A null listener is allowed and the report is then dropped; for non-zero kind the
                // log line is still written.
                if (listener != null) {
                    listener.onMuteKeyUpResult(message);
                }
                return;
            default:
                LogWriter.getInstance().addLog("基站收到报警静音消息 message" + message);
                if (listener != null) {
                    listener.onMuteKeyUpResult(message);
                }
                return;
        }
    }
}
