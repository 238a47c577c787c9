/*
 * Asks a camera reached over its own hotspot for its device info and settings; the reply comes
 * under the get-info request key.
 */
package ap.message;

import request.RequestBase;

import com.ai.addxbase.bluetooth.APRequestKey;

public final class RequestMessage extends RequestBase {
    public RequestMessage() {
        super(APRequestKey.REQUEST_GET_INFO);
    }
}
