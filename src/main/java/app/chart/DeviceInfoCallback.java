/*
 * Adapts the String result of a shadow update for setDeviceInfo callers. On success it hands back
 * the DeviceShadowBean that was sent and ignores the response text. On failure it replaces the
 * given message with the localized server connection error.
 */
package app.chart;

import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.xsense.security.R;

import app.mvp.ResultCallback;

import app.util.ResourceUtils;

public final class DeviceInfoCallback implements ResultCallback<String> {
    public final ResultCallback callback;
    public final DeviceShadowBean bean;

    public DeviceInfoCallback(ResultCallback callback, DeviceShadowBean deviceInfoBean) {


        this.callback = callback;
        this.bean = deviceInfoBean;
    }

    @Override
    public void onSuccess(String response) {

        this.callback.onSuccess(this.bean);
    }

    @Override
    public void onFailure(String s) {
        this.callback.onFailure(ResourceUtils.getStringById(R.string.sever_connection_error));
    }
}
