/*
 * The signed-in user: id, account, name, email, phone and access token.
 */
package com.ai.addx.model;

import java.io.Serializable;

/**
 * Plain mutable holder for the user's profile fields and token, each with a getter and setter and
 * no other logic.
 */
public class UserBean implements Serializable {
    /**
     * Primitive, so it reads 0, not null, when it has not been set.
     */
    private int id;
    private String account;
    private String name;
    private String email;
    private String phone;
    /**
     * A nested TokenBean, not a string; it is null until set, so check it before reading the token
     * from it.
     */
    private TokenBean token;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public TokenBean getToken() {
        return token;
    }

    public void setToken(TokenBean token) {
        this.token = token;
    }
}
