/*
 * Defers a disconnect. When run, it calls SocketClient._access$disconnectOriginalInternal for
 * client.owner on the executing thread.
 */
package app.socket.task;

import com.ai.addxbind.devicebind.bluetooth.SocketClient;

public final class SocketDisconnectTask implements Runnable {

    public final SocketClient client;

    public SocketDisconnectTask(SocketClient client) {
        this.client = client;
    }


    @Override
    public void run() {
        SocketClient._access$disconnectOriginalInternal(client.owner);
    }
}
