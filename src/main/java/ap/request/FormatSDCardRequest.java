/*
 * Asks a camera reached over its own hotspot to format its SD card, under the format request key.
 */
package ap.request;

import request.RequestBase;

import com.ai.addxbase.bluetooth.APRequestKey;

public final class FormatSDCardRequest extends RequestBase {
    public FormatSDCardRequest() {
        super(APRequestKey.REQUEST_FORMAT_SDCARD);
    }
}
