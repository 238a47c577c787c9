/*
 * Result callback for a volume shadow write. A failure marks the volume write idle and reports the
 * set-failed text through setVolumeFailed; success does nothing here and leaves the volume timeout
 * queued.
 */
package app.devicesetup;

import com.xsense.security.R;

import app.mvp.ResultCallback;
import app.util.ResourceUtils;

final public class VolumeCallback implements ResultCallback<String> {

    public final DeviceSubscribePresenter presenter;

    public VolumeCallback(DeviceSubscribePresenter deviceSubscribePresenter) {
        presenter = deviceSubscribePresenter;
    }

    @Override
    public void onFailure(String arg) {
        ResourceUtils.getStringById(R.string.sever_connection_error);
        presenter.setVolumeFailed();
    }

    @Override
    public void onSuccess(String s) {
    }
}
