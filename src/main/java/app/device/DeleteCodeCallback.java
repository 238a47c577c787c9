/*
 * Listens on a topic for the reply to one keypad-code delete request and ends that request on the
 * presenter: it cancels the pending expiry, hides loading and tells the view whether the delete
 * worked.
 */
package app.device;

import app.device.mqtt.TopicSubscriber;
import com.google.gson.Gson;

import java.util.HashMap;

public final class DeleteCodeCallback implements TopicSubscriber.StringResultListener {
    public final KeypadCodePresenterImpl presenter;
    public final String requestId;

    @Override
    public void onChange(String response) {
        // The reply is parsed into a generic map. A missing requestId gives null, which equals
        // rejects, so the reply is ignored.
        HashMap mapResult = new Gson().fromJson(response, HashMap.class);
        String requestId = (String) mapResult.get("requestId");
        // Only react to the reply that belongs to this delete request
        if (this.requestId.equals(requestId)) {
            this.presenter.cancelCodeExpiry();
            this.presenter.hideLoading();
            if (this.presenter.getView() != null) {
                this.presenter.getView().onDelCodeSuccess();
            }
        }
    }

    @Override
    public void onError(String error) {
        // Errors are not matched against requestId, so any error ends this request.
        this.presenter.hideLoading();
        this.presenter.cancelCodeExpiry();
        if (this.presenter.getView() != null) {
            this.presenter.getView().onDelCodeFailure(error);
        }
    }

    public DeleteCodeCallback(KeypadCodePresenterImpl presenter, String requestId) {
        this.presenter = presenter;
        this.requestId = requestId;
    }
}
