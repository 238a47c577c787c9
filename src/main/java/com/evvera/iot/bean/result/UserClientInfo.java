/*
 * Holds the client settings for one user pool as plain strings: the client name, the cgtRegion
 * value, the pool id, the client id and the client secret. Getters and setters store and return
 * each value with no checks.
 */
package com.evvera.iot.bean.result;

import java.io.Serializable;

public class UserClientInfo implements Serializable {
    /**
     * Fixed stream version. Changing it makes previously written instances unreadable.
     */
    private static final long serialVersionUID = 4315215691408647812L;
    private String clientName;
    private String cgtRegion;
    private String userPoolId;
    private String clientId;
    private String clientSecret;

    public String getCgtRegion() {
        return cgtRegion;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getUserPoolId() {
        return userPoolId;
    }

    public void setCgtRegion(String cgtRegion) {
        this.cgtRegion = cgtRegion;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public void setUserPoolId(String userPoolId) {
        this.userPoolId = userPoolId;
    }

    /**
     * Prints all five fields in declaration order, with clientSecret masked and any other null
     * shown as the text null.
     */
    @Override
    public String toString() {
        return "UserClientInfo{" +
                "clientName='" + clientName + '\'' +
                ", cgtRegion='" + cgtRegion + '\'' +
                ", userPoolId='" + userPoolId + '\'' +
                ", clientId='" + clientId + '\'' +
                ", clientSecret='****'" +
                '}';
    }
}
