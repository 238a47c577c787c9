/*
 * Turns any failure into a generic server connection error passed to
 * MuteTimeoutPresenter.handleMuteError; the original failure message is dropped, and success does
 * nothing.
 */
package app.security2;

import com.xsense.security.R;

import app.mvp.ResultCallback;
import app.util.ResourceUtils;

/**
 * 请求失败时 提示服务器连接错误
 */
public final class ConnectionErrorCallback implements ResultCallback<String> {
    public final MuteTimeoutPresenter presenter;

    @Override
    public void onFailure(String msg) {
        presenter.handleMuteError(ResourceUtils.getStringById(R.string.sever_connection_error));
    }

    @Override
    public void onSuccess(String s) {

    }

    public ConnectionErrorCallback(MuteTimeoutPresenter presenter) {
        this.presenter = presenter;
    }
}
