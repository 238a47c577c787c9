/*
 * Title and body of a push message as shown in the notification.
 */
package com.evvera.iot.bean.item;

public class FcmMessage {
    private String title;
    private String body;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
