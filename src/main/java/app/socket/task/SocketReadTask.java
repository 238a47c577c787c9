/*
 * Defers a read. When run, it hands the stored SocketResponse to SocketClient._access$buildRead
 * for client.owner, on whichever thread executes it.
 */
package app.socket.task;

import app.bluetooth.socket.SocketResponse;

import com.ai.addxbind.devicebind.bluetooth.SocketClient;

public final class SocketReadTask implements Runnable {

    public final SocketClient client;
    public final SocketResponse info;

    public SocketReadTask(SocketClient client, SocketResponse info) {
        this.client = client;
        this.info = info;
    }


    @Override
    public void run() {
        // The call targets client.owner rather than client itself.
        SocketClient._access$buildRead(client.owner, info);
    }
}
