/*
 * Login request on a camera's local socket, naming the signed-in user; the camera answers with the
 * token later requests carry.
 */
package apmodel;

import com.ai.addxbase.bluetooth.APRequestKey;

import request.RequestBase;

public final class LoginRequest extends RequestBase {
    private String uid = "";

    public LoginRequest() {
        super(APRequestKey.REQUEST_LOGIN);
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
