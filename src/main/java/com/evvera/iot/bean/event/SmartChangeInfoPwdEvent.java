/*
 * Wraps one SmartCodeReportedBean handed over at construction, so it can be passed around as a
 * single event object; setSmartCodeReportedBean can replace it afterwards.
 */
package com.evvera.iot.bean.event;

import com.evvera.iot.ams.bean.SmartCodeReportedBean;

public class SmartChangeInfoPwdEvent {
    private SmartCodeReportedBean smartCodeReportedBean;

    public SmartChangeInfoPwdEvent(SmartCodeReportedBean smartCodeReportedBean) {
        this.smartCodeReportedBean = smartCodeReportedBean;
    }

    public SmartCodeReportedBean getSmartCodeReportedBean() {
        return smartCodeReportedBean;
    }

    public void setSmartCodeReportedBean(SmartCodeReportedBean smartCodeReportedBean) {
        this.smartCodeReportedBean = smartCodeReportedBean;
    }
}
