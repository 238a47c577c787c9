/*
 * Presenter contract for submitting a service's emergency contacts as a list of spare-contact
 * beans, plus unBindView.
 */
package security.service;

import app.mvp.Presenter;

import com.evvera.iot.bean.result.QuerySecurityEmergencyContactsResult;

import java.util.List;

public interface ContactContract extends Presenter {
    void onCreateEmergencyContactsInfo(String serverId, List<QuerySecurityEmergencyContactsResult.SpareListBean> spareListBeans);

    @Override
    void unBindView();
}
