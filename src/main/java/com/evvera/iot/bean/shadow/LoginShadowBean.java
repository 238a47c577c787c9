/*
 * Carries an access token with its auth time, user id and device key as a serializable value
 * object; it has only getters and setters, with no logic between them.
 */
package com.evvera.iot.bean.shadow;

import java.io.Serializable;

/**
 * token Bean
 */

public class LoginShadowBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after the class
     * changes; altering it makes Java serialization reject those streams.
     */
    private static final long serialVersionUID = -4008955554402697046L;
    private String accessToken;
    private String authTime;
    private String userId;
    private String deviceKey;

    /**
     * The output includes the access token and device key verbatim, so anything that logs this
     * string also logs them.
     */
    @Override
    public String toString() {
        return "TokenBean{" +
                "accessToken='" + accessToken + '\'' +
                ", authTime='" + authTime + '\'' +
                ", userId='" + userId + '\'' +
                ", deviceKey='" + deviceKey + '\'' +
                '}';
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAuthTime() {
        return authTime;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public String getUserId() {
        return userId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAuthTime(String authTime) {
        this.authTime = authTime;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
