/*
 * Holds a device-list reply: BaseResponse supplies the result code and message, and data wraps a
 * list of DeviceBean entries reached through getData().getList().
 */
package com.ai.addx.model.response;

import com.ai.addx.model.DeviceBean;

import java.util.List;

public class AllDeviceResponse extends BaseResponse {

    private AllDeviceData data;

    public AllDeviceData getData() {
        return data;
    }

    public void setData(AllDeviceData data) {
        this.data = data;
    }

    public static final class AllDeviceData {
        /**
         * Null until set or filled; getList returns this same list object, so edits to it change
         * the stored data.
         */
        public List<DeviceBean> list;

        public List<DeviceBean> getList() {
            return list;
        }

        public void setList(List<DeviceBean> list) {
            this.list = list;
        }
    }
}
