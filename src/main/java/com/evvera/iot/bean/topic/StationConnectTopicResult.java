/*
 * A station connection event: the client id of the station, its online state (1 online, 0 offline)
 * and the event time.
 */
package com.evvera.iot.bean.topic;

public class StationConnectTopicResult {
    private String clientId;
    private int onLine;
    private long timestamp;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public int getOnLine() {
        return onLine;
    }

    public void setOnLine(int onLine) {
        this.onLine = onLine;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "StationConnectTopicResult{" +
                "clientId='" + clientId + '\'' +
                ", onLine=" + onLine +
                ", timestamp=" + timestamp +
                '}';
    }
}
