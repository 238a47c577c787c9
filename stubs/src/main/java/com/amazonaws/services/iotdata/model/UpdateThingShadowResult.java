/*
 * Stand-in for UpdateThingShadowResult of aws-android-sdk-iot (the served 2.15.2 has no named
 * shadows): the shadow document the service answered with.
 */
package com.amazonaws.services.iotdata.model;

import java.nio.ByteBuffer;

public class UpdateThingShadowResult {
    private ByteBuffer payload;

    public ByteBuffer getPayload() {
        return payload;
    }

    public void setPayload(ByteBuffer payload) {
        this.payload = payload;
    }
}
