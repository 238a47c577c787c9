/*
 * Serializable holder for a token string and its token type, mapped to and from JSON by Gson.
 */
package com.ai.addx.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TokenBean implements Serializable {
    private String token;
    /**
     * Gson maps the JSON key token_type to this field both when reading and when writing, instead
     * of using the field name tokentype.
     */
    @SerializedName("token_type")
    private String tokentype;

    public String getToken() {
        return token;
    }

    public String getTokentype() {
        return tokentype;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokentype(String tokentype) {
        this.tokentype = tokentype;
    }
}
