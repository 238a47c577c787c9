/*
 * Handles messages on the keypad-code topic that KeyPadCodePresenter subscribes to, completing
 * that presenter's pending create or change. It matches the message's requestId against the one
 * the server returned and cancels the timeout on a match. It then picks the success or failure
 * callback from the presenter's currentBusinessType.
 */
package app.device;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.request.CreateKeypadCodeInfo;
import com.google.gson.Gson;
import com.xsense.security.R;

import java.util.HashMap;

import app.device.mqtt.TopicSubscriber;

public final class KeyPadCodeAddListener implements TopicSubscriber.StringResultListener {
    public final KeyPadCodePresenter presenter;
    public final String requestId;
    public final CreateKeypadCodeInfo info;

    public KeyPadCodeAddListener(KeyPadCodePresenter presenter, String requestId, CreateKeypadCodeInfo info) {
        this.presenter = presenter;
        this.requestId = requestId;
        this.info = info;
    }

    @Override
    public void onChange(String result) {
        Gson gson = new Gson();
        // The payload is parsed into a raw HashMap; a missing requestId yields null, which fails
        // the equals check and is handled as a failure.
        HashMap map = gson.fromJson(result, HashMap.class);
        String requestId = (String) map.get("requestId");

        // With a stored requestId "abc", a message carrying "abc" succeeds; any other id reports
        // toast_code_add_fail, and on that path the timeout is not cancelled.
        if (this.requestId.equals(requestId)) {
            presenter.cancelTimeout();
            presenter.hideLoading();
            // Any type other than the add marker is treated as a change, and the change callback
            // receives the original CreateKeypadCodeInfo.
            if (presenter.currentBusinessType.equals("key_key_pad_business_type_add")) {
                if (presenter.getView() != null) {
                    presenter.getView().onCreateCodeSuccess("success");
                }
            } else {
                presenter.hideLoading();
                if (presenter.getView() != null) {
                    presenter.getView().onChangeKeyPadCodeSuccess(info);
                }
            }
        } else {
            if (presenter.currentBusinessType.equals("key_key_pad_business_type_add")) {
                presenter.showCreateCodeFailure(WeApplication.getContext().getString(R.string.toast_code_add_fail));
            } else {
                presenter.showChangeKeyPadCodeFailure(WeApplication.getContext().getString(R.string.toast_code_add_fail));
            }
        }
    }

    @Override
    public void onError(String errorMsg) {
        // Ends loading and cancels the timeout, then reports errorMsg as a create or change failure.
        presenter.hideLoading();
        presenter.cancelTimeout();
        if (presenter.currentBusinessType.equals("key_key_pad_business_type_add")) {
            presenter.showCreateCodeFailure(errorMsg);
        } else {
            presenter.showChangeKeyPadCodeFailure(errorMsg);
        }
    }
}
