/*
 * Presenter contract for sending the list of device codes chosen for a server.
 */
package security.service;

import app.mvp.Presenter;

import java.util.List;

public interface DeviceSelectPresenter extends Presenter {
    void onCreateDeviceSelectInfo(String serverId, List<String> deviceCodes);
    @Override
    void unBindView();
}
