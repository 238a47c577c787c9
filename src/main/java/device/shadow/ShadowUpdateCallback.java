/*
 * Adapts a String-result shadow callback to one that reports a DeviceShadowBean. On success it
 * hands back the bean given at construction and ignores the response data. Any failure message is
 * replaced by a generic server connection error string.
 */
package device.shadow;

import app.mvp.ResultCallback;
import app.util.ResourceUtils;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.xsense.security.R;

public final class ShadowUpdateCallback implements ResultCallback<String> {

    private final ResultCallback callback;
    private final DeviceShadowBean bean;

    public ShadowUpdateCallback(ResultCallback callback, DeviceShadowBean bean) {
        this.callback = callback;
        this.bean = bean;
    }

    @Override
    public void onSuccess(String data) {
        callback.onSuccess(bean);
    }

    @Override
    public void onFailure(String message) {
        callback.onFailure(ResourceUtils.getStringById(R.string.sever_connection_error));
    }
}
