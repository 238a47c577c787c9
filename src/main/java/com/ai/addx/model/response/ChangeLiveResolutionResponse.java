/*
 * Reply model whose data wrapper declares no fields, so only the inherited result code and message
 * carry information.
 */
package com.ai.addx.model.response;

public class ChangeLiveResolutionResponse extends BaseResponse {

    private ChangeLiveResolutionData data;

    public ChangeLiveResolutionData getData() {
        return data;
    }

    public void setData(ChangeLiveResolutionData data) {
        this.data = data;
    }

    public static final class ChangeLiveResolutionData {

    }
}
