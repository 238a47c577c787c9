/*
 * Defers a packet write. When run, it passes the stored packet to SocketClient._access$_write for
 * client.owner, on whichever thread executes it.
 */
package app.socket.task;

import app.bluetooth.socket.SocketPacket;

import com.ai.addxbind.devicebind.bluetooth.SocketClient;

public final class SocketPacketTask implements Runnable {

    public final SocketClient client;
    public final SocketPacket packet;

    public SocketPacketTask(SocketClient client, SocketPacket packet) {
        this.client = client;
        this.packet = packet;
    }


    @Override
    public void run() {
        // The call targets client.owner rather than client itself.
        SocketClient._access$_write(client.owner, packet);
    }
}
