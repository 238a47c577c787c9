/*
 * A result callback for ListenerSettingPresenter that ignores success. On any failure it passes the
 * server-connection error text to failRoomChange, whatever failure message arrived.
 */
package app.devicesetup;

import com.xsense.security.R;

import app.mvp.ResultCallback;
import app.util.ResourceUtils;

public final class ShowErrorCallback implements ResultCallback<String> {
    public final ListenerSettingPresenter view;

    @Override
    public void onSuccess(String str) {
    }

    public ShowErrorCallback(ListenerSettingPresenter deviceSettingPresenter3) {
        this.view = deviceSettingPresenter3;
    }

    @Override
    public void onFailure(String str) {
        this.view.failRoomChange(ResourceUtils.getStringById(R.string.sever_connection_error));
    }
}
