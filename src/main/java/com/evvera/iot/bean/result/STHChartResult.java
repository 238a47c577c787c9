/*
 * Holds a chart query reply for one device: reCode, deviceId, lastTime, a nextToken string, and
 * the chart points in an STHChartData. Only storage and access happen here, and nothing interprets
 * lastTime or nextToken.
 */
package com.evvera.iot.bean.result;

public class STHChartResult {

    private String reCode;
    private String deviceId;
    private String lastTime;
    private STHChartData itemData;
    private String nextToken;


    @Override
    public String toString() {
        // itemData is not printed, so log lines show the header fields but none of the chart
        // points.
        return "STHChartResult{" + "reCode='" + reCode + '\'' + ", deviceId='" + deviceId + '\'' + ", lastTime='" + lastTime + '\'' + ", nextToken='" + nextToken + '\'' + '}';
    }

    public String getDeviceId() {
        return deviceId;
    }

    public STHChartData getItemData() {
        return itemData;
    }

    public String getLastTime() {
        return lastTime;
    }

    public String getNextToken() {
        return nextToken;
    }

    public String getReCode() {
        return reCode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setItemData(STHChartData itemData) {
        this.itemData = itemData;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    public void setReCode(String reCode) {
        this.reCode = reCode;
    }


}
