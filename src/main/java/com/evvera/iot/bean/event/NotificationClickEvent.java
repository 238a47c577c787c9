/*
 * Posted when the user taps a push notification; carries the notification's intent with its extras
 * to the main screen.
 */
package com.evvera.iot.bean.event;

import android.content.Intent;

public class NotificationClickEvent {
    private Intent intent;

    public NotificationClickEvent(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    @Override
    public String toString() {
        return "NotificationClickEvent{" +
                "intent=" + intent +
                '}';
    }
}
