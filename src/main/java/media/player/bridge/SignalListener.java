/*
 * Listener for a signalling channel: error codes, raw message bytes and connection state changes.
 */
package media.player.bridge;

import com.a4x.player.A4xCommonEntity;

public interface SignalListener {
    void onError(int code, String message);

    void onSignalMsg(byte[] data);

    void onState(A4xCommonEntity.A4xSignalConnState state);
}
