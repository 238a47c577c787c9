/*
 * Registers the push token with its push type.
 */
package com.ai.addx.model.request;

/**
 * Either build it empty and use the setters, or pass push type and token together in the
 * two-argument constructor.
 */
public class TokenEntry extends BaseEntry {
    /**
     * An int rather than the PushType enum; with the empty constructor it stays 0 until
     * setPushType runs.
     */
    private int pushType;
    private String token;

    public TokenEntry() {
    }

    public TokenEntry(int pushType, String token) {
        this.pushType = pushType;
        this.token = token;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
