/*
 * Wraps an IpcShareSureTopicResult given at construction, which the setter can later swap. The
 * class is not Serializable, unlike most events here.
 */
package com.evvera.iot.bean.event;

import com.evvera.iot.bean.topic.IpcShareSureTopicResult;

/**
 * ipc通用的广播
 */
public class IpcCommonEvent  {

    private IpcShareSureTopicResult result;

    public IpcCommonEvent(IpcShareSureTopicResult result) {
        this.result = result;
    }

    public IpcShareSureTopicResult getResult() {
        return result;
    }

    public void setResult(IpcShareSureTopicResult result) {
        this.result = result;
    }
}
