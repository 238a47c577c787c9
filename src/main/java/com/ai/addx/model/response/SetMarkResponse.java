/*
 * Reply model whose data wrapper declares no fields, so only the inherited result code and message
 * carry information.
 */
package com.ai.addx.model.response;

public class SetMarkResponse extends BaseResponse {

    private SetMarkData data;

    public SetMarkData getData() {
        return data;
    }

    public void setData(SetMarkData data) {
        this.data = data;
    }

    public static final class SetMarkData {

    }
}
