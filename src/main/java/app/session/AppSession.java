/*
 * Shared listener for starting MQTT after a station was configured over Bluetooth: the
 * subscriptions are all the configure screen needs, so nothing else happens when the start ends.
 */
package app.session;

import app.mvp.FinishListener;

public final class AppSession {
    public static final FinishListener subscribeId = () -> {
    };

    private AppSession() {
    }
}
