/*
 * Fluent settings bundle for a socket client: address, heartbeat helper, packet helper and charset
 * name. Each setter returns this, so calls can chain. The three object setters store the result of
 * the argument's copy() rather than the argument itself.
 */
package app.bluetooth.socket;

import com.ai.addxbind.devicebind.bluetooth.helper.SocketPacketHelper;

public final class SocketConfig {
	public SocketAddress address;
	public HeartBeatHelper heartBeatHelper;
	public SocketPacketHelper socketPacketHelper;
	public String charsetName;

	public SocketConfig() {
	}

	public SocketAddress getAddress() {
		return address;
	}

	public String getCharsetName() {
		return charsetName;
	}

	public HeartBeatHelper getHeartBeatHelper() {
		return heartBeatHelper;
	}

	public SocketPacketHelper getSocketPacketHelper() {
		return socketPacketHelper;
	}

	public SocketConfig setAddress(SocketAddress address) {
		// copy() is called on the argument, so a null address throws NullPointerException here.
		this.address = address.copy();
		return this;
	}

	public SocketConfig setCharsetName(String charsetName) {
		this.charsetName = charsetName;
		return this;
	}

	public SocketConfig setHeartBeatHelper(HeartBeatHelper heartBeatHelper) {
		this.heartBeatHelper = heartBeatHelper.copy();
		return this;
	}

	/**
	 * Stores into the same socketPacketHelper field as setSocketPacketHelper, so whichever runs
	 * last wins.
	 */
	public SocketConfig setListener(SocketPacketHelper socketPacketHelper) {
		this.socketPacketHelper = socketPacketHelper.copy();
		return this;
	}

	public SocketConfig setSocketPacketHelper(SocketPacketHelper socketPacketHelper) {
		this.socketPacketHelper = socketPacketHelper.copy();
		return this;
	}
}
