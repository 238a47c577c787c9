/*
 * One chunk of bytes queued for sending on a socket client, with an id unique in the process and
 * a flag telling heartbeats from data.
 */
package app.bluetooth.socket;

import java.util.concurrent.atomic.AtomicInteger;

public final class SocketPacket {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final int id = NEXT_ID.incrementAndGet();
    private final byte[] data;
    private final boolean heartBeat;

    public SocketPacket(byte[] data, boolean heartBeat) {
        this.data = data == null ? new byte[0] : data.clone();
        this.heartBeat = heartBeat;
    }

    public int getID() {
        return id;
    }

    public byte[] getData() {
        return data;
    }

    public boolean isHeartBeat() {
        return heartBeat;
    }
}
