/*
 * Read-only view of one result: success, BSSID, device address and cancel state.
 */
package app.evvidex;

import java.net.InetAddress;

public interface EvvidexResult {

    boolean isSuc();
    String getBssid();
    InetAddress getInetAddress();
    boolean isCancelled();
}
