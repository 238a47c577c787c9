/*
 * Wraps a single CreateKeypadCodeInfo for delivery. There is no no-argument constructor, so every
 * instance is built with its payload, which the setter can later replace.
 */
package com.evvera.iot.bean.event;

import com.evvera.iot.bean.request.CreateKeypadCodeInfo;

import java.io.Serializable;

/**
 * 修改keypad密码
 */
public class ChangeKeyPadCodeEvent implements Serializable {

    private CreateKeypadCodeInfo createKeypadCodeInfo;

    public ChangeKeyPadCodeEvent(CreateKeypadCodeInfo createKeypadCodeInfo) {
        this.createKeypadCodeInfo = createKeypadCodeInfo;
    }

    public CreateKeypadCodeInfo getCreateKeypadCodeInfo() {
        return createKeypadCodeInfo;
    }

    public void setCreateKeypadCodeInfo(CreateKeypadCodeInfo createKeypadCodeInfo) {
        this.createKeypadCodeInfo = createKeypadCodeInfo;
    }
}
