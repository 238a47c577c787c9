/*
 * Turns a connection status code into a label: 1 is "success", 2 "lost", 3 "connecting", and any
 * other value, including 0 and negatives, is "close".
 */
package app.iot.topic;

public final class ConnectStatus {
    public static String getStatusStr(int status) {
        if (status == 1) {
            return "success";
        }
        if (status == 2) {
            return "lost";
        }
        if (status == 3) {
            return "connecting";
        }
        return "close";
    }
}
