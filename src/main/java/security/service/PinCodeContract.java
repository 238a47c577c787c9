/*
 * Presenter contract for setting a service's PIN code, plus view unbinding.
 */
package security.service;

import app.mvp.Presenter;

public interface PinCodeContract extends Presenter {

    void onCreatePinCodeInfo(String serverId, String pinCode);

    @Override
    void unBindView();
}
