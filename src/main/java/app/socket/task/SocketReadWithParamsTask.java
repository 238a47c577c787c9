/*
 * Defers a parameterised read. When run, it forwards the stored SocketResponse and five ints to
 * SocketClient._access$_read for client.owner, on the executing thread.
 */
package app.socket.task;

import app.bluetooth.socket.SocketResponse;

import com.ai.addxbind.devicebind.bluetooth.SocketClient;

public final class SocketReadWithParamsTask implements Runnable {

    public final SocketClient client;
    public final SocketResponse info;
    /**
     * The ints are kept unchanged and passed in this order as the trailing arguments of
     * _access$_read, which defines what they mean.
     */
    public final int argOne, argTwo, argThree, argFour, argFive;

    public SocketReadWithParamsTask(SocketClient client,
                                    SocketResponse info,
                                    int argOne,
                                    int argTwo,
                                    int argThree,
                                    int argFour,
                                    int argFive) {
        this.client = client;
        this.info = info;
        this.argOne = argOne;
        this.argTwo = argTwo;
        this.argThree = argThree;
        this.argFour = argFour;
        this.argFive = argFive;
    }


    @Override
    public void run() {
        SocketClient._access$_read(client.owner, info, argOne, argTwo, argThree, argFour, argFive);
    }
}
