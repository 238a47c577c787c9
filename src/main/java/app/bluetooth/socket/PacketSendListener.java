/*
 * Callbacks that track one packet's send: begin, progress updates with a fraction and total,
 * cancellation, and end, each naming the client and the packet.
 */
package app.bluetooth.socket;

import com.ai.addxbind.devicebind.bluetooth.SocketClient;

public interface PacketSendListener {
	void onSendPacketBegin(SocketClient client, SocketPacket socketPacket);

	void onSendingPacketInProgress(SocketClient client, SocketPacket socketPacket, float fraction, int total);

	void onSendPacketCancel(SocketClient client, SocketPacket socketPacket);

	void onSendPacketEnd(SocketClient client, SocketPacket socketPacket);
}
