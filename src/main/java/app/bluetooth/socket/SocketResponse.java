/*
 * Bytes received by a socket client as one packet, with a flag telling heartbeats from data.
 */
package app.bluetooth.socket;

import java.nio.charset.Charset;

public final class SocketResponse {
    private final byte[] data;
    private final boolean heartBeat;

    public SocketResponse(byte[] data, boolean heartBeat) {
        this.data = data == null ? new byte[0] : data;
        this.heartBeat = heartBeat;
    }

    public byte[] getData() {
        return data;
    }

    public boolean isHeartBeat() {
        return heartBeat;
    }

    public String getMessage(String charsetName) {
        return new String(data, charsetName == null ? Charset.defaultCharset() : Charset.forName(charsetName));
    }
}
