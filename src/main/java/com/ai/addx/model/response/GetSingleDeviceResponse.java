/*
 * Reply of the single device query.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.DeviceBean;

public class GetSingleDeviceResponse extends BaseResponse {
    /**
     * The device payload; null until setData runs, so readers should check it before use.
     */
    private DeviceBean data;

    public DeviceBean getData() {
        return data;
    }

    public void setData(DeviceBean data) {
        this.data = data;
    }
}
