/*
 * Sent to a camera right after it accepts the local-socket login, so its clock follows the
 * phone's: the current time in seconds and the phone's time zone.
 */
package response;

import java.util.TimeZone;

public final class SetTimeMessage {
    private final String messageType = "REQUEST_SET_TIME";
    private final long time = System.currentTimeMillis() / 1000L;
    private final String timeZone = TimeZone.getDefault().getID();
    private final int timeZoneOffset = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000;

    public String getMessageType() {
        return messageType;
    }

    public long getTime() {
        return time;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public int getTimeZoneOffset() {
        return timeZoneOffset;
    }
}
