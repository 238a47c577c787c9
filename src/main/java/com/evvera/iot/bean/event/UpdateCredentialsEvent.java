/*
 * Carries one ObtainAuthResult given to the constructor and replaceable through setCredentials.
 * toString embeds the credentials object's own toString, so whatever that prints appears in any
 * log line built from this event.
 */
package com.evvera.iot.bean.event;

import com.evvera.iot.bean.result.ObtainAuthResult;

import java.io.Serializable;

public class UpdateCredentialsEvent implements Serializable {
    private static final long serialVersionUID = 763910959114171500L;

    public UpdateCredentialsEvent(ObtainAuthResult credentials) {
        this.credentials = credentials;
    }

    private ObtainAuthResult credentials;

    public ObtainAuthResult getCredentials() {
        return credentials;
    }

    public void setCredentials(ObtainAuthResult credentials) {
        this.credentials = credentials;
    }

    @Override
    public String toString() {
        return "UpdateCredentialsEvent{" +
                "credentials=" + credentials +
                '}';
    }
}
