/*
 * Drives periodic connection housekeeping for a SocketClient. A CountDownTimer with a
 * Long.MAX_VALUE duration, which practically never finishes, ticks every 1000 ms. Each tick starts
 * a short-lived thread that inspects client.owner. While the client is connected, that thread
 * sends a heartbeat once the configured interval has passed. It disconnects when nothing was
 * received within the receive timeout, or when a send has been pending past the send timeout. The
 * compared timestamps live on the client, and this timer writes only lastHeartBeatSendTime.
 */
package app.socket.task;

import android.os.CountDownTimer;

import app.bluetooth.socket.SocketPacket;

import com.ai.addxbind.devicebind.bluetooth.SocketClient;

public final class HeartBeatTimer extends CountDownTimer {

    public final SocketClient client;

    public HeartBeatTimer(SocketClient client) {
        super(Long.MAX_VALUE, 1000L);
        this.client = client;
    }

    /**
     * Callback fired at intervals specified by {@code countDownInterval}
     *
     * @param millisUntilFinished the time remaining until the timer finishes
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // Each tick spawns its own thread, so config lookups, packet building and disconnects run
        // off the thread that delivers timer callbacks. Nothing is checked while the client is
        // disconnected.
        new Thread(new Runnable() {
            @Override
            public void run() {
                SocketClient socketClient = client.owner;
                if (socketClient.isConnected()) {
                    long now = System.currentTimeMillis();
                    // Example: with a 5000 ms interval and the last heartbeat at t=10000, a tick
                    // at 14999 sends nothing, while a tick at 15000 sends and records 15000.
                    if (socketClient.getConfig()
                            .getHeartBeatHelper()
                            .isSendHeartBeatEnabled() && (now - socketClient.lastHeartBeatSendTime >= socketClient.getConfig()
                            .getHeartBeatHelper()
                            .getHeartBeatInterval())) {
                        if (socketClient.isConnected()
                                && socketClient.getConfig() != null
                                && socketClient.getConfig().getHeartBeatHelper() != null
                                && socketClient.getConfig().getHeartBeatHelper().isSendHeartBeatEnabled()) {
                            SocketPacket packet = new SocketPacket(socketClient.getConfig().getHeartBeatHelper().getSendData(), true);
                            SocketSendTask sendTask = new SocketSendTask(socketClient, packet);
                            new Thread(sendTask).start();
                        }
                        // The time is recorded even when the re-check above skipped sending, so
                        // the next attempt waits a full interval.
                        socketClient.lastHeartBeatSendTime = now;
                    }
                    // The receive timeout and send timeout are checked independently, and either
                    // one alone causes a disconnect.
                    if (socketClient.getConfig()
                            .getSocketPacketHelper()
                            .isReceiveTimeoutEnabled()
                            && (now - socketClient.lastReceiveTime) >= socketClient.getConfig()
                            .getSocketPacketHelper()
                            .getReceiveTimeout()) {
                        socketClient.disconnect();
                    }
                    if (socketClient.getConfig()
                            .getSocketPacketHelper()
                            .isSendTimeoutEnabled()) {
                        // -1 means no send is in progress
                        long sendStartTime = socketClient.lastSendStartTime;
                        if (sendStartTime != -1
                                && (now - sendStartTime) >= socketClient.getConfig()
                                .getSocketPacketHelper()
                                .getSendTimeout()) {
                            socketClient.disconnect();
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Callback fired when the time is up.
     */
    @Override
    public void onFinish() {
        // Restarts the countdown only while connected. If it finishes while disconnected, ticks
        // stop until start() is called again.
        if (client.owner.isConnected()) {
            start();
        }
    }
}
