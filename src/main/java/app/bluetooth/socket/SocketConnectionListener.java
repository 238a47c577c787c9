/*
 * Callbacks a socket client reports on connect, on disconnect and for each received response;
 * onResponse is declared never to receive a null response.
 */
package app.bluetooth.socket;

import androidx.annotation.NonNull;

import com.ai.addxbind.devicebind.bluetooth.SocketClient;

public interface SocketConnectionListener {
	void onConnected(SocketClient client);

	void onDisconnected(SocketClient client);

	void onResponse(SocketClient client, @NonNull SocketResponse socketResponse);
}
