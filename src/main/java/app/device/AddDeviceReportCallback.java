/*
 * Handles an express box add report (ExpressBoxAddListener) while a device is being added. Unless the
 * presenter was cancelled, it subscribes to the station's add-device update topic, registers a
 * DeviceResultCallback (kind 2) for the device and then parses the first report message it sees. That message
 * is JSON whose state field holds the reported object, which carries stationSN and deviceSN; when
 * stationSN matches the presenter's station, work is posted to the presenter's handler. The
 * presenter, device serial and type are fixed at construction and shared with the subscription and
 * listener objects.
 */
package app.device;

import android.text.TextUtils;

import org.json.JSONObject;

import app.callback.ExpressBoxAddListener;
import app.device.mqtt.TopicBuilder;
import app.bluetooth.ui.DeviceResultCallback;
import app.log.AppLog;
import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;

public final class AddDeviceReportCallback implements ExpressBoxAddListener {
    public final AddDevicePresenter presenter;
    public final String deviceSn;
    public final String deviceType;

    @Override
    public final void onResult(Object o) {
        AddDevicePresenter presenter = this.presenter;
        String deviceSn = this.deviceSn;
        String deviceType = this.deviceType;
        String message = (String) o;
        // A cancelled add stops here, so after cancellation no subscription, listener or report
        // handling happens.
        if (!presenter.isCancel()) {
            String addDeviceUpdateTopic = TopicBuilder.getAddDeviceUpdateTopic(presenter.currentStationSn);
            presenter.subscribeTopic(new MqttSubscribeParams(addDeviceUpdateTopic, deviceSn, deviceType), null);
            presenter.addMQTTListener(new MqttPushListenerParams(presenter, deviceSn, deviceType), new DeviceResultCallback(presenter, 2));
            try {
                // only the first report is handled
                if (!presenter.reportReceived) {
                    // The flag lives on the presenter, so it is shared by every callback of this
                    // add; it is set before parsing, so even a malformed first report marks
                    // reporting as done.
                    presenter.reportReceived = true;
                    AppLog.d("\u6536\u5230\u5feb\u9012\u67dc\u6dfb\u52a0\u4e0a\u62a5\u6d88\u606f: " + message);
                    // Each nested level is read as text and parsed again; a missing key or invalid
                    // JSON throws and is only printed by the catch below.
                    String state = new JSONObject(message).getString("state");
                    String reported = new JSONObject(state).getString("reported");
                    JSONObject object = new JSONObject(reported);
                    String stationSn = object.getString("stationSN");
                    String reportedDeviceSn = object.getString("deviceSN");
                    // Reports naming a different station are ignored and nothing is posted.
                    if (TextUtils.equals(presenter.currentStationSn, stationSn)) {
                        presenter.mainHandler.post(new androidx.media3.common.util.d_2(presenter, stationSn, reportedDeviceSn, 22));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public AddDeviceReportCallback(AddDevicePresenter presenter, String deviceSn, String deviceType) {
        this.presenter = presenter;
        this.deviceSn = deviceSn;
        this.deviceType = deviceType;
    }
}
