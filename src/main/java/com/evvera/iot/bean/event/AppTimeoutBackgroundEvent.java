/*
 * Carries two independent boolean flags that stay false until their setters run, so a receiver may
 * see either one, both or neither set.
 */
package com.evvera.iot.bean.event;

import java.io.Serializable;

/**
 * 后台超时 消息
 */
public class AppTimeoutBackgroundEvent implements Serializable {

    private static final long serialVersionUID = 9183421115991652182L;
    private boolean isTimeAutoRefresh;
    private boolean isTimeDisconnectMqtt;

    @Override
    public String toString() {
        // The label isTimeDisconnect prints the value of the isTimeDisconnectMqtt field.
        return "AppTimeoutBackgroundEvent{" +
                "isTimeAutoRefresh=" + isTimeAutoRefresh +
                ", isTimeDisconnect=" + isTimeDisconnectMqtt +
                '}';
    }

    public boolean isTimeAutoRefresh() {
        return isTimeAutoRefresh;
    }

    public boolean isTimeDisconnectMqtt() {
        return isTimeDisconnectMqtt;
    }

    /**
     * Setter names drop the is prefix, the usual bean pattern for boolean properties.
     */
    public void setTimeAutoRefresh(boolean timeAutoRefresh) {
        isTimeAutoRefresh = timeAutoRefresh;
    }

    public void setTimeDisconnectMqtt(boolean timeDisconnectMqtt) {
        isTimeDisconnectMqtt = timeDisconnectMqtt;
    }
}
