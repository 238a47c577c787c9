/*
 * Heartbeat settings of a socket client: whether to send one, its bytes and the interval in
 * milliseconds. SocketConfig keeps its own copy.
 */
package app.bluetooth.socket;

public final class HeartBeatHelper {
    private byte[] sendData;
    private long heartBeatInterval;
    private boolean sendHeartBeatEnabled;

    public HeartBeatHelper copy() {
        HeartBeatHelper helper = new HeartBeatHelper();
        helper.sendData = sendData == null ? null : sendData.clone();
        helper.heartBeatInterval = heartBeatInterval;
        helper.sendHeartBeatEnabled = sendHeartBeatEnabled;
        return helper;
    }

    public byte[] getSendData() {
        return sendData;
    }

    public HeartBeatHelper setSendData(byte[] sendData) {
        this.sendData = sendData;
        return this;
    }

    public long getHeartBeatInterval() {
        return heartBeatInterval;
    }

    public HeartBeatHelper setHeartBeatInterval(long heartBeatInterval) {
        this.heartBeatInterval = heartBeatInterval;
        return this;
    }

    public boolean isSendHeartBeatEnabled() {
        return sendHeartBeatEnabled;
    }

    public HeartBeatHelper setSendHeartBeatEnabled(boolean sendHeartBeatEnabled) {
        this.sendHeartBeatEnabled = sendHeartBeatEnabled;
        return this;
    }
}
