/*
 * Carries no data; the explicit constructor only creates the instance.
 */
package com.evvera.iot.bean.event;

public class SmartPwdManageRefreshData {
    public SmartPwdManageRefreshData() {
    }
}
