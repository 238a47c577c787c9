/*
 * Stand-in for GetThingShadowRequest of aws-android-sdk-iot (the served 2.15.2 has no named
 * shadows): the thing and the shadow name to read.
 */
package com.amazonaws.services.iotdata.model;

public class GetThingShadowRequest {
    private String thingName;
    private String shadowName;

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
