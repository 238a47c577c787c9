/*
 * Report about a received push message: its id, type and key, the expected and actual priority,
 * the phone model, the linked video event and trace id, and a timestamp. All values sit in private
 * fields behind plain getters and setters, with no checks.
 */
package com.ai.addx.model.request;

public class ReportPushEntry extends BaseEntry {
    private int msgId;
    private String pushType;
    private int msgType;
    private String keyId;
    /**
     * Both priorities start as the string unknown, so a report sent before they are set still
     * carries a value rather than null.
     */
    private String actualPriority = "unknown";
    private String expectedPriority = "unknown";
    private String phoneModel;
    private String videoEvent;
    private String traceId;
    /**
     * Held as a 32-bit int, so only values up to 2147483647 fit: a time in seconds fits, while one
     * in milliseconds would overflow.
     */
    private int timestamp;

    public String getActualPriority() {
        return actualPriority;
    }

    public String getExpectedPriority() {
        return expectedPriority;
    }

    public String getKeyId() {
        return keyId;
    }

    public int getMsgId() {
        return msgId;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public String getPushType() {
        return pushType;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getVideoEvent() {
        return videoEvent;
    }

    public void setActualPriority(String actualPriority) {
        this.actualPriority = actualPriority;
    }

    public void setExpectedPriority(String expectedPriority) {
        this.expectedPriority = expectedPriority;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setVideoEvent(String videoEvent) {
        this.videoEvent = videoEvent;
    }
}
