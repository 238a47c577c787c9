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

    public long getHeartBeatInterval() {
        return heartBeatInterval;
    }

    public boolean isSendHeartBeatEnabled() {
        return sendHeartBeatEnabled;
    }
}
