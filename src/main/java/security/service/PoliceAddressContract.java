/*
 * Presenter contract for sending a service's police alarm address, given as a PoliceAddressBean,
 * together with view unbinding.
 */
package security.service;

import app.mvp.Presenter;
import com.evvera.iot.module.setting.security.bean.PoliceAddressBean;

public interface PoliceAddressContract extends Presenter {

    void onCreatePoliceAddressInfo(String serverId, PoliceAddressBean policeAddressBean);

    @Override
    void unBindView();
}
