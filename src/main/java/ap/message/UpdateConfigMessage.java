/*
 * Writes a whole device config to a camera reached over its own hotspot, under the set-info
 * request key. The settings travel under the same name as in the get-info reply.
 */
package ap.message;

import request.RequestBase;

import com.ai.addx.model.UserConfigBean;
import com.ai.addxbase.bluetooth.APRequestKey;

public final class UpdateConfigMessage extends RequestBase {
    public UserConfigBean settings;

    public UpdateConfigMessage(UserConfigBean settings) {
        super(APRequestKey.REQUEST_SET_INFO);
        this.settings = settings;
    }
}
