/*
 * Serializable copy of a help-desk request's comment (text and time), kept with MyZenRequest so
 * requests can be cached and passed between screens.
 */
package com.ai.addxbase.zendesk;

import java.io.Serializable;
import java.util.Date;

import zendesk.support.Comment;

public class MyZenComment implements Serializable {
    private String body;
    private Date createdAt;

    public MyZenComment() {
    }

    /** A null comment gives an empty copy. */
    public MyZenComment(Comment comment) {
        if (comment != null) {
            this.body = comment.getBody();
            this.createdAt = comment.getCreatedAt();
        }
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }
}
