/*
 * Defers an acknowledgement write. When run, it passes the stored packet to
 * SocketClient._access$_writeAck for client.owner, on the executing thread.
 */
package app.socket.task;

import app.bluetooth.socket.SocketPacket;

import com.ai.addxbind.devicebind.bluetooth.SocketClient;

public final class SocketAckTask implements Runnable {

    public final SocketClient client;
    public final SocketPacket packet;

    public SocketAckTask(SocketClient client, SocketPacket packet) {
        this.client = client;
        this.packet = packet;
    }


    @Override
    public void run() {
        // The call targets client.owner rather than client itself.
        SocketClient._access$_writeAck(client.owner, packet);
    }
}
