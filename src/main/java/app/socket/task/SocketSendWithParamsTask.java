/*
 * Defers a parameterised packet write. When run, it forwards the stored packet and five ints to
 * SocketClient._access$_writeWithParams for client.owner, on the executing thread.
 */
package app.socket.task;

import app.bluetooth.socket.SocketPacket;

import com.ai.addxbind.devicebind.bluetooth.SocketClient;

public final class SocketSendWithParamsTask implements Runnable {

    public final SocketClient client;
    public final SocketPacket packet;
    /**
     * The five ints are stored unchanged and passed in this order as the trailing arguments of
     * _access$_writeWithParams. Their meaning is defined by that method, not here.
     */
    public final int argOne, argTwo, argThree, argFour, argFive;

    public SocketSendWithParamsTask(SocketClient client,
                                    SocketPacket packet,
                                    int argOne,
                                    int argTwo,
                                    int argThree,
                                    int argFour,
                                    int argFive) {
        this.client = client;
        this.packet = packet;
        this.argOne = argOne;
        this.argTwo = argTwo;
        this.argThree = argThree;
        this.argFour = argFour;
        this.argFive = argFive;
    }


    @Override
    public void run() {
        SocketClient._access$_writeWithParams(client.owner, packet, argOne, argTwo, argThree, argFour, argFive);
    }
}
