/*
 * A result callback for ListenerSettingPresenter that ignores success and calls failVolumeChange on
 * failure. The failure message it receives is not passed on.
 */
package app.devicesetup;

import com.xsense.security.R;

import app.mvp.ResultCallback;
import app.util.ResourceUtils;

public final class RefreshErrorCallback implements ResultCallback<String> {
    public final ListenerSettingPresenter view;

    @Override
    public void onSuccess(String str) {
    }

    public RefreshErrorCallback(ListenerSettingPresenter deviceSettingPresenter3) {
        this.view = deviceSettingPresenter3;
    }

    @Override
    public void onFailure(String str) {
        ListenerSettingPresenter view = this.view;
        ResourceUtils.getStringById(R.string.sever_connection_error);
        view.failVolumeChange();
    }
}
