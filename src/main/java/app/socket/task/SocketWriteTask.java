/*
 * Defers writing a SocketResponse. When run, it hands the stored info to
 * SocketClient._access$_writeResponse for client.owner, on the executing thread.
 */
package app.socket.task;

import app.bluetooth.socket.SocketResponse;

import com.ai.addxbind.devicebind.bluetooth.SocketClient;

public final class SocketWriteTask implements Runnable {

    public final SocketClient client;
    public final SocketResponse info;

    public SocketWriteTask(SocketClient client, SocketResponse info) {
        this.client = client;
        this.info = info;
    }


    @Override
    public void run() {
        // The call targets client.owner rather than client itself.
        SocketClient._access$_writeResponse(client.owner, info);
    }
}
