/*
 * TCP client of the binding flow: connects to the camera's address (SocketConfig), reads framed
 * replies on a worker thread (SocketPacketHelper) and hands them to the connection listeners on the
 * main thread, writes packets (with PacketSendListener progress), sends heart beats and drops the
 * connection when a reply or a send takes longer than the configured timeouts (HeartBeatTimer).
 * The app.socket.task runnables run its steps on worker threads through the _access$ entries.
 */
package com.ai.addxbind.devicebind.bluetooth;

import android.os.Handler;
import android.os.Looper;

import com.belvovia.common.utils.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.bluetooth.socket.PacketSendListener;
import app.bluetooth.socket.SocketAddress;
import app.bluetooth.socket.SocketConfig;
import app.bluetooth.socket.SocketConnectionListener;
import app.bluetooth.socket.SocketPacket;
import app.bluetooth.socket.SocketResponse;
import app.socket.task.HeartBeatTimer;
import app.socket.task.SocketCloseTask;
import app.socket.task.SocketDisconnectTask;
import app.socket.task.SocketReadTask;
import app.socket.task.SocketSendTask;

/**
 * Opens one TCP connection per connect call on its own thread. That thread then stays in a read
 * loop pulling framed payloads until the socket closes or fails. Every listener callback is posted
 * to the main looper over a copy of the listener list. Writes go through a single-thread executor,
 * so packets leave in the order send was called. The public volatile time stamps can be read from
 * other threads, and lastSendStartTime is -1 whenever no write is under way. Each failure path
 * ends in disconnectInternal, which closes the socket and then, on the main thread, cancels the
 * heart beat timer and posts onDisconnected.
 */
public class SocketClient {
    private static final String TAG = "SocketClient";

    /** The client the task runnables act on (this client). */
    public final SocketClient owner = this;
    public volatile long lastHeartBeatSendTime;
    /**
     * Set at connect time and again for every frame readLoop reads, so it has a value before the
     * first reply arrives.
     */
    public volatile long lastReceiveTime;
    /**
     * -1 means no write is in progress; write sets it to the start time before writing and back to
     * -1 after the flush or the failure.
     */
    public volatile long lastSendStartTime = -1;

    private final SocketConfig config;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A single thread, so writes run one at a time in submission order and never overlap on the
     * output stream.
     */
    private final ExecutorService writer = Executors.newSingleThreadExecutor();
    /**
     * Notifications iterate over a copy, so a listener that registers another during its callback
     * does not disturb the loop in progress.
     */
    private final List<SocketConnectionListener> connectionListeners = new ArrayList<>();
    private final List<PacketSendListener> sendListeners = new ArrayList<>();
    private volatile Socket socket;
    private volatile boolean connected;
    /**
     * Created and cancelled only inside runnables posted to the main handler, so both happen on
     * the main thread.
     */
    private HeartBeatTimer heartBeatTimer;

    public SocketClient(SocketConfig config) {
        this.config = config;
    }

    public SocketConfig getConfig() {
        return config;
    }

    public boolean isConnected() {
        return connected;
    }

    public void registerSocketConnectionListener(SocketConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public void registerPacketSendListener(PacketSendListener listener) {
        sendListeners.add(listener);
    }

    /** Connects on a worker thread; listeners hear onConnected, or onDisconnected on failure. */
    public void connect() {
        // This thread connects and then stays in readLoop until the connection ends; it is
        // separate from the writer thread.
        new Thread(() -> {
            SocketAddress address = config.getAddress();
            Socket s = new Socket();
            try {
                // Blocks for up to the address's connection timeout in milliseconds; a timeout of
                // 0 waits without limit.
                s.connect(new InetSocketAddress(address.getRemoteIP(), address.getRemotePort()), address.getConnectionTimeout());
                socket = s;
                connected = true;
                lastReceiveTime = System.currentTimeMillis();
                // Listeners hear onConnected before the heart beat timer starts, and the timer
                // starts only when the config has a heart beat helper.
                mainHandler.post(() -> {
                    for (SocketConnectionListener l : new ArrayList<>(connectionListeners)) {
                        l.onConnected(this);
                    }
                    if (config.getHeartBeatHelper() != null) {
                        heartBeatTimer = new HeartBeatTimer(this);
                        heartBeatTimer.start();
                    }
                });
                // Runs on this same thread until end of stream, an IOException or connected
                // turning false ends it.
                readLoop(s.getInputStream());
            } catch (IOException e) {
                LogUtils.d(TAG, "connect failed: " + e);
                // After a disconnect, close has set socket to null, but s.isConnected() still
                // returns true for a socket that once connected. In that case no second
                // onDisconnected is posted. A failed connect, or an error on the current socket,
                // does go through disconnectInternal.
                if (socket == s || !s.isConnected()) {
                    disconnectInternal();
                }
            }
        }, "SocketClient-read").start();
    }

    /**
     * Clearing connected stops the loop after the current frame, and closing the socket makes a
     * blocked read throw instead.
     */
    private void readLoop(InputStream input) throws IOException {
        while (connected) {
            byte[] payload = config.getSocketPacketHelper().readFrame(input);
            // readFrame returns null at end of stream, and turning that into an IOException sends
            // a peer close down the same path as a read error.
            if (payload == null) {
                throw new IOException("closed by peer");
            }
            lastReceiveTime = System.currentTimeMillis();
            // Runs inline on the read thread, so frames are handled one after another in arrival
            // order.
            new SocketReadTask(this, new SocketResponse(payload, false)).run();
        }
    }

    /** Sends the packet on the writer thread. */
    public void send(SocketPacket packet) {
        // Returns at once; if the client is no longer connected by the time the executor reaches
        // the packet, write drops it.
        writer.execute(new SocketSendTask(this, packet));
    }

    public void sendData(byte[] data) {
        send(new SocketPacket(data, false));
    }

    /** Closes the connection and tells the listeners (on a worker thread). */
    public void disconnect() {
        // Runs on a new thread for each call, so the caller does not block on closing the socket.
        new Thread(new SocketCloseTask(this)).start();
    }

    /** Closes the connection without telling the listeners. */
    public void disconnectSilently() {
        new Thread(new SocketDisconnectTask(this)).start();
    }

    /**
     * header is null for every entry except _access$_writeWithParams.
     */
    private void write(byte[] header, SocketPacket packet) {
        Socket s = socket;
        // Checked only once; a close after this point shows up as an IOException from the stream
        // and takes the failure path.
        if (!connected || s == null) {
            return;
        }
        mainHandler.post(() -> {
            for (PacketSendListener l : new ArrayList<>(sendListeners)) {
                l.onSendPacketBegin(this, packet);
            }
        });
        // Set after onSendPacketBegin is posted and cleared in both outcomes, so it differs from
        // -1 only while the frame is being written and flushed.
        lastSendStartTime = System.currentTimeMillis();
        try {
            OutputStream out = s.getOutputStream();
            out.write(config.getSocketPacketHelper().frame(header, packet.getData()));
            out.flush();
            lastSendStartTime = -1;
            mainHandler.post(() -> {
                for (PacketSendListener l : new ArrayList<>(sendListeners)) {
                    // Progress is reported once, as 1.0 with the payload length, after the whole
                    // frame is flushed, and onSendPacketEnd follows for the same listener.
                    l.onSendingPacketInProgress(this, packet, 1f, packet.getData().length);
                    l.onSendPacketEnd(this, packet);
                }
            });
        } catch (IOException e) {
            lastSendStartTime = -1;
            mainHandler.post(() -> {
                for (PacketSendListener l : new ArrayList<>(sendListeners)) {
                    l.onSendPacketCancel(this, packet);
                }
            });
            // Listeners hear onSendPacketCancel and then onDisconnected, posted in that order to
            // the main thread.
            disconnectInternal();
        }
    }

    private void deliver(SocketResponse response) {
        // Responses flagged as heart beats stop here and never reach onResponse.
        if (response.isHeartBeat()) {
            return;
        }
        mainHandler.post(() -> {
            for (SocketConnectionListener l : new ArrayList<>(connectionListeners)) {
                l.onResponse(this, response);
            }
        });
    }

    /**
     * Calling this twice is harmless: the second call finds socket null and connected false, and
     * returns false. It returns true only when there was something to close.
     */
    private boolean close() {
        boolean wasConnected = connected;
        connected = false;
        Socket s = socket;
        socket = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
        return wasConnected || s != null;
    }

    private void disconnectInternal() {
        close();
        // onDisconnected is posted on every call, whatever close returned.
        mainHandler.post(() -> {
            if (heartBeatTimer != null) {
                heartBeatTimer.cancel();
                heartBeatTimer = null;
            }
            for (SocketConnectionListener l : new ArrayList<>(connectionListeners)) {
                l.onDisconnected(this);
            }
        });
    }

    // Entries of the app.socket.task runnables.

    public static void _access$_send(SocketClient client, SocketPacket packet) {
        client.write(null, packet);
    }

    public static void _access$_write(SocketClient client, SocketPacket packet) {
        client.write(null, packet);
    }

    public static void _access$_writeAck(SocketClient client, SocketPacket packet) {
        client.write(null, packet);
    }

    public static void _access$_writeRetry(SocketClient client, SocketPacket packet) {
        client.write(null, packet);
    }

    /** Writes the packet with five header bytes after the start mark. */
    public static void _access$_writeWithParams(SocketClient client, SocketPacket packet, int a, int b, int c, int d, int e) {
        // Each int is cut to its low 8 bits, so 0x1FF becomes 0xFF. The five bytes sit between the
        // start mark and the length.
        client.write(new byte[]{(byte) a, (byte) b, (byte) c, (byte) d, (byte) e}, packet);
    }

    public static void _access$_writeResponse(SocketClient client, SocketResponse info) {
        // Sends the response's data back as a new packet that keeps its heart beat flag.
        client.write(null, new SocketPacket(info.getData(), info.isHeartBeat()));
    }

    public static void _access$_sendResponse(SocketClient client, SocketResponse info) {
        client.write(null, new SocketPacket(info.getData(), info.isHeartBeat()));
    }

    public static void _access$buildRead(SocketClient client, SocketResponse info) {
        client.deliver(info);
    }

    public static void _access$_read(SocketClient client, SocketResponse info, int a, int b, int c, int d, int e) {
        client.deliver(info);
    }

    /**
     * Flushes on the caller's thread, outside the writer executor; a failed flush disconnects the
     * same way a failed write does.
     */
    public static void _access$flush(SocketClient client, SocketResponse info) {
        Socket s = client.socket;
        try {
            if (s != null) {
                s.getOutputStream().flush();
            }
        } catch (IOException e) {
            client.disconnectInternal();
        }
    }

    public static void _access$disconnectInternal(SocketClient client) {
        client.disconnectInternal();
    }

    public static void _access$disconnectOriginalInternal(SocketClient client) {
        // Unlike disconnectInternal, this posts no onDisconnected and leaves the heart beat timer
        // running.
        client.close();
    }
}
