/*
 * Reply of the Zendesk token query.
 */
package com.ai.addx.model.response;

public class ZenDeskResponse extends BaseResponse {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
