/*
 * Read-only view of one result: success, BSSID, device address and cancel state.
 */
package app.esptouch;

import java.net.InetAddress;

public interface EsptouchResult {

    boolean isSuc();
    String getBssid();
    InetAddress getInetAddress();
    boolean isCancelled();
}
