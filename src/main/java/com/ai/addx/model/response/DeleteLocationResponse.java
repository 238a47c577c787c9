/*
 * Holds a reply to a delete-location call: BaseResponse supplies the result code and message, and
 * data wraps a list of DeviceBean entries.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.DeviceBean;

import java.util.List;

public class DeleteLocationResponse extends BaseResponse {

    private DeleteLocationData data;

    public DeleteLocationData getData() {
        return data;
    }

    public void setData(DeleteLocationData data) {
        this.data = data;
    }

    public static final class DeleteLocationData {
        /**
         * Null until set; getList returns this same list object, not a copy.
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
