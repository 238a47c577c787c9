/*
 * Wraps an IpcDeleteTopicResult given at construction. The setter can replace it, and no copy is
 * made.
 */
package com.evvera.iot.bean.event;

import com.evvera.iot.bean.topic.IpcDeleteTopicResult;

/**
 * ipc删除结果的广播
 */
public class IpcShareSureEvent {

    private IpcDeleteTopicResult result;

    public IpcShareSureEvent(IpcDeleteTopicResult result) {
        this.result = result;
    }

    public IpcDeleteTopicResult getResult() {
        return result;
    }

    public void setResult(IpcDeleteTopicResult result) {
        this.result = result;
    }
}
