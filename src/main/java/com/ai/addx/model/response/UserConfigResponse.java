/*
 * Reply of the device config query.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.UserConfigBean;

public class UserConfigResponse extends BaseResponse {
    /**
     * The config payload; it stays null until setData is called, so check it before reading.
     */
    private UserConfigBean data;

    public UserConfigBean getData() {
        return data;
    }

    public void setData(UserConfigBean data) {
        this.data = data;
    }
}
