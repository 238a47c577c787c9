/*
 * Holds the string fields of a configuration result: msgType, stationSN, wifiState, wifiRSSI and
 * failReason. It is Serializable, and toString prints all five fields in a fixed key='value'
 * format.
 */
package com.evvera.iot.ams.config;

import java.io.Serializable;

public class ConfigResult implements Serializable {
	/**
	 * Changing this value makes instances that were serialized under the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -1788035485123831589L;

	private String msgType;
	private String stationSN;
	private String wifiState;
	private String wifiRSSI;
	private String failReason;

	public String getMsgType() {
		return msgType;
	}

	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}

	public String getStationSN() {
		return stationSN;
	}

	public void setStationSN(String stationSN) {
		this.stationSN = stationSN;
	}

	public String getWifiState() {
		return wifiState;
	}

	public void setWifiState(String wifiState) {
		this.wifiState = wifiState;
	}

	@Override
	public String toString() {
		return "ConfigResult{" +
				"msgType='" + msgType + '\'' +
				", stationSN='" + stationSN + '\'' +
				", wifiState='" + wifiState + '\'' +
				", wifiRSSI='" + wifiRSSI + '\'' +
				", failReason='" + failReason + '\'' +
				'}';
	}
}
