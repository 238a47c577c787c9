/*
 * Defers a close. When run, it calls SocketClient._access$disconnectInternal for client.owner on
 * the executing thread.
 */
package app.socket.task;

import com.ai.addxbind.devicebind.bluetooth.SocketClient;

public final class SocketCloseTask implements Runnable {

    public final SocketClient client;

    public SocketCloseTask(SocketClient client) {
        this.client = client;
    }


    @Override
    public void run() {
        SocketClient._access$disconnectInternal(client.owner);
    }
}
