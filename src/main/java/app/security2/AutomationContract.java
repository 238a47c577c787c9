/*
 * Presenter contract for an automation screen: list a house's automations, update one with a given
 * enabled status, create one, and delete one by id.
 */
package app.security2;

import com.evvera.iot.bean.result.AutomationInfoBean;

import app.mvp.Presenter;

public interface AutomationContract extends Presenter {

    void queryAutomationList(String houseId);

    void updateAutomationInfo(AutomationInfoBean automationInfoBean, String autoStatus);

    void createAutomation(AutomationInfoBean automationInfoBean);

    void deleteAutoMation(String autoId);

    @Override
    void unBindView();

}
