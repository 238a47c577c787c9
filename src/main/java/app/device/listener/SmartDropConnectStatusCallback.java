/*
 * Receives the outcome of the shadow update sent by SmartDropAuthCallback. On failure the server
 * message is passed to a_2.w and also reported through EventReporter, tagged with the activity's
 * deviceSn and the code "SSD01".
 */
package app.device.listener;

import app.mvp.ResultCallback;
import app.util.EventReporter;

import com.evvera.iot.module.setting.device.content.SmartDropConnectActivity;
import com.google.android.gms.internal.measurement.a_2;

public final class SmartDropConnectStatusCallback implements ResultCallback<String> {
    public final SmartDropConnectActivity activity;

    public SmartDropConnectStatusCallback(SmartDropConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {

    }

    @Override
    public void onFailure(String message) {
        a_2.w("修改影子状态失败: ", message);

        EventReporter.INSTANCE.eventStationCrrentStatus(activity.deviceSn, "SSD01", message);
    }
}
