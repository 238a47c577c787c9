/*
 * Posted when the network connection comes or goes; connect is true when it is up.
 */
package com.evvera.iot.bean.event;

public class NetworksChangeStatusEvent {
    private boolean connect;

    public NetworksChangeStatusEvent(boolean connect) {
        this.connect = connect;
    }

    public boolean isConnect() {
        return connect;
    }

    public void setConnect(boolean connect) {
        this.connect = connect;
    }
}
