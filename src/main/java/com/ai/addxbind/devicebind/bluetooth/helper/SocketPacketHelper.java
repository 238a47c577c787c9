/*
 * Framing and timeouts of the binding socket: every packet is the start mark "AX", optional header
 * bytes, a 4-byte big-endian payload length and the payload. A reply must arrive within the receive
 * timeout and a send must finish within the send timeout, each when enabled.
 */
package com.ai.addxbind.devicebind.bluetooth.helper;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class SocketPacketHelper {
    public static final byte[] START_MARK = "AX".getBytes(StandardCharsets.US_ASCII);

    private boolean receiveTimeoutEnabled;
    private long receiveTimeout;
    private boolean sendTimeoutEnabled;
    private long sendTimeout;

    public SocketPacketHelper copy() {
        SocketPacketHelper helper = new SocketPacketHelper();
        helper.receiveTimeoutEnabled = receiveTimeoutEnabled;
        helper.receiveTimeout = receiveTimeout;
        helper.sendTimeoutEnabled = sendTimeoutEnabled;
        helper.sendTimeout = sendTimeout;
        return helper;
    }

    public boolean isReceiveTimeoutEnabled() {
        return receiveTimeoutEnabled;
    }

    public long getReceiveTimeout() {
        return receiveTimeout;
    }

    public boolean isSendTimeoutEnabled() {
        return sendTimeoutEnabled;
    }

    public long getSendTimeout() {
        return sendTimeout;
    }

    /** The frame of a payload: mark, header bytes, length, payload. */
    public byte[] frame(byte[] header, byte[] payload) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(START_MARK, 0, START_MARK.length);
        if (header != null) {
            out.write(header, 0, header.length);
        }
        out.write(ByteBuffer.allocate(4).putInt(payload.length).array(), 0, 4);
        out.write(payload, 0, payload.length);
        return out.toByteArray();
    }

    /** Reads the next frame without header bytes and returns its payload; null at end of stream. */
    public byte[] readFrame(InputStream input) throws IOException {
        DataInputStream in = new DataInputStream(input);
        int matched = 0;
        while (matched < START_MARK.length) {
            int b = in.read();
            if (b < 0) {
                return null;
            }
            matched = b == START_MARK[matched] ? matched + 1 : (b == START_MARK[0] ? 1 : 0);
        }
        int length = in.readInt();
        if (length < 0) {
            throw new IOException("bad frame length " + length);
        }
        byte[] payload = new byte[length];
        in.readFully(payload);
        return payload;
    }
}
