/*
 * Stand-in for UpdateThingShadowRequest of aws-android-sdk-iot (the served 2.15.2 has no named
 * shadows): the thing and the shadow name, with the JSON document to merge into it.
 */
package com.amazonaws.services.iotdata.model;

import java.nio.ByteBuffer;

public class UpdateThingShadowRequest {
    private String thingName;
    private String shadowName;
    private ByteBuffer payload;

    public ByteBuffer getPayload() {
        return payload;
    }

    public void setPayload(ByteBuffer payload) {
        this.payload = payload;
    }

    public String getThingName() {
        return thingName;
    }

    public void setThingName(String thingName) {
        this.thingName = thingName;
    }

    public String getShadowName() {
        return shadowName;
    }

    public void setShadowName(String shadowName) {
        this.shadowName = shadowName;
    }
}
