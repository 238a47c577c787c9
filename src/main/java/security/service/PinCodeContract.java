/*
 * Calls of the dispatch PIN screen: saving a service's PIN code.
 */
package security.service;

import app.mvp.Presenter;

public interface PinCodeContract extends Presenter {
    void onCreatePinCodeInfo(String serverId, String pinCode);
}
