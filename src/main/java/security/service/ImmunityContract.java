/*
 * Presenter contract for submitting a service's immunity settings as a list of ImmunityBean items.
 */
package security.service;

import app.mvp.Presenter;

import com.evvera.iot.module.setting.security.bean.ImmunityBean;

import java.util.List;

public interface ImmunityContract extends Presenter {
    void onCreateImmunityInfo(String serverId, List<ImmunityBean> immunityBeans);

    @Override
    void unBindView();
}
