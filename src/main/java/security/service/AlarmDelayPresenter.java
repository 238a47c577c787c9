/*
 * Presenter contract for creating an alarm delay setting for a server from a DelayBean.
 */
package security.service;

import app.mvp.Presenter;

import com.evvera.iot.module.setting.security.bean.DelayBean;

public interface AlarmDelayPresenter extends Presenter {
    void onCreateAlarmDelayInfo(String serverId, DelayBean bean);
    @Override
    void unBindView();
}
