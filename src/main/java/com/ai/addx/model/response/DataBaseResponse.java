/*
 * A reply whose payload is one string, such as a switch state or a code.
 */
package com.ai.addx.model.response;

public class DataBaseResponse extends BaseResponse {
    public String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
