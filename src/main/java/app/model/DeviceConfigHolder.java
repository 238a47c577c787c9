/*
 * Mutable pair of a DeviceBean and a UserConfigBean, reachable both as public fields and through
 * getters and setters; both start as null.
 */
package app.model;

import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.UserConfigBean;

public final class DeviceConfigHolder {
	public DeviceBean info;
	public UserConfigBean settings;

	public DeviceConfigHolder() {
	}

	public DeviceBean getInfo() {
		return info;
	}

	public UserConfigBean getSettings() {
		return settings;
	}

	public void setInfo(DeviceBean info) {
		this.info = info;
	}

	public void setSettings(UserConfigBean settings) {
		this.settings = settings;
	}
}
