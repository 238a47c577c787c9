/*
 * Answers share request id (shareId, from user targetId) with status 0 agree, -1 refuse, -2 close.
 */
package com.ai.addx.model.request;

/**
 * id is an int and shareId a String; both identify the request.
 */
public class HandlerShareRequestEntry extends BaseEntry {
    private int id;
    private String shareId;
    private int targetId;
    /**
     * status starts at 0, so an entry whose status is never set carries the agree value; refusing
     * or closing needs an explicit -1 or -2.
     */
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
