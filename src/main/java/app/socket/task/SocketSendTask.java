/*
 * Defers a send. When run, it passes the stored packet to SocketClient._access$_send for
 * client.owner; the heartbeat timer uses it this way.
 */
package app.socket.task;

import app.bluetooth.socket.SocketPacket;

import com.ai.addxbind.devicebind.bluetooth.SocketClient;

public final class SocketSendTask implements Runnable {

    public final SocketClient client;
    public final SocketPacket packet;

    public SocketSendTask(SocketClient client, SocketPacket packet) {
        this.client = client;
        this.packet = packet;
    }


    @Override
    public void run() {
        // The call targets client.owner rather than client itself.
        SocketClient._access$_send(client.owner, packet);
    }
}
