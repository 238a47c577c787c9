/*
 * Where a socket client connects: remote host, port and connection timeout in milliseconds.
 * SocketConfig keeps its own copy.
 */
package app.bluetooth.socket;

public final class SocketAddress {
    private String remoteIP;
    private int remotePort;
    private int connectionTimeout;

    public SocketAddress() {
    }

    public SocketAddress(String remoteIP, int remotePort, int connectionTimeout) {
        this.remoteIP = remoteIP;
        this.remotePort = remotePort;
        this.connectionTimeout = connectionTimeout;
    }

    public SocketAddress copy() {
        return new SocketAddress(remoteIP, remotePort, connectionTimeout);
    }

    public String getRemoteIP() {
        return remoteIP;
    }

    public int getRemotePort() {
        return remotePort;
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }
}
