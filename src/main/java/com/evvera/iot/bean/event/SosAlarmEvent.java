/*
 * Holds one SosAlarmReportBean that is set after construction; getSosAlarmReportBean returns null
 * until setSosAlarmReportBean has been called.
 */
package com.evvera.iot.bean.event;

import com.evvera.iot.ams.bean.SosAlarmReportBean;

public class SosAlarmEvent {
    private SosAlarmReportBean sosAlarmReportBean;

    public SosAlarmReportBean getSosAlarmReportBean() {
        return sosAlarmReportBean;
    }

    public void setSosAlarmReportBean(SosAlarmReportBean sosAlarmReportBean) {
        this.sosAlarmReportBean = sosAlarmReportBean;
    }
}
