/*
 * Mutable holder of url, clientId, appId, token and an anonymous flag, with public fields, getters
 * and setters; the no-argument constructor leaves the strings null and anonymous false.
 */
package app.model;

public final class ZenDeskConfig {
	public String url;
	public String clientId;
	public String appId;
	public String token;
	public boolean anonymous;

	public ZenDeskConfig() {
	}

	@Override
	public String toString() {
		// String fields appear in quotes, and an unset one prints as null inside the quotes; the
		// boolean prints without quotes.
		return "ZenDeskConfig{" +
				"url='" + url + '\'' +
				", clientId='" + clientId + '\'' +
				", appId='" + appId + '\'' +
				", token='" + token + '\'' +
				", anonymous=" + anonymous +
				'}';
	}

	public String getAppId() {
		return appId;
	}

	public String getClientId() {
		return clientId;
	}

	public String getToken() {
		return token;
	}

	public String getUrl() {
		return url;
	}

	public boolean isAnonymous() {
		return anonymous;
	}

	public void setAnonymous(boolean anonymous) {
		this.anonymous = anonymous;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
