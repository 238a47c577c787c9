/*
 * Calls of the police-address screen: saving the address the dispatch center sends police to.
 */
package security.service;

import app.mvp.Presenter;
import com.evvera.iot.module.setting.security.bean.PoliceAddressBean;

public interface PoliceAddressContract extends Presenter {
    void onCreatePoliceAddressInfo(String serverId, PoliceAddressBean bean);
}
