/*
 * Tells a camera reached over its own hotspot that the user with this id removed it, under the
 * unbind request key.
 */
package ap.message;

import request.RequestBase;

import com.ai.addxbase.bluetooth.APRequestKey;

public final class UserIdMessage extends RequestBase {
    public String uid;

    public UserIdMessage(String uid) {
        super(APRequestKey.REQUEST_UNBIND);
        this.uid = uid;
    }
}
