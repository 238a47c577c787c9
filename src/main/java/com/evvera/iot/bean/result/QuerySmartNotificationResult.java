package com.evvera.iot.bean.result;

/**
 * 智能通知设置返回值
 */
public class QuerySmartNotificationResult extends BaseBeanResult<SmartSettingsBean> {
}
