/*
 * One chunk of bytes queued for sending on a socket client; heartBeat tells a heartbeat from data.
 */
package app.bluetooth.socket;

public final class SocketPacket {
    private final byte[] data;
    private final boolean heartBeat;

    public SocketPacket(byte[] data, boolean heartBeat) {
        this.data = data == null ? new byte[0] : data.clone();
        this.heartBeat = heartBeat;
    }

    public boolean isHeartBeat() {
        return heartBeat;
    }

    public byte[] getData() {
        return data;
    }
}
