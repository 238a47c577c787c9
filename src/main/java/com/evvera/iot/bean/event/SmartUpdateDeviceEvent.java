/*
 * Wraps a list of DevicePushTopicBean given to the constructor. The list is stored and returned by
 * reference with no copy, so changes that either side makes to it are seen by the other.
 */
package com.evvera.iot.bean.event;

import com.evvera.iot.bean.result.DevicePushTopicBean;

import java.io.Serializable;
import java.util.List;

public class SmartUpdateDeviceEvent implements Serializable {
    private static final long serialVersionUID = -7087475057140935934L;

    private List<DevicePushTopicBean> result;

    public SmartUpdateDeviceEvent(List<DevicePushTopicBean> result) {
        this.result = result;
    }

    public List<DevicePushTopicBean> getResult() {
        return result;
    }

    public void setResult(List<DevicePushTopicBean> result) {
        this.result = result;
    }
}
