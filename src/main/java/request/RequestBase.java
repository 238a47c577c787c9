/*
 * A request sent to a camera over its local (AP-mode) socket as JSON: the request's message type
 * and the session token the socket client stamps on it before sending.
 */
package request;

import com.ai.addxbase.bluetooth.APRequestKey;

public class RequestBase {
    private String messageType;
    private String token = "";

    public RequestBase(APRequestKey key) {
        this.messageType = key.getNameValue();
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
