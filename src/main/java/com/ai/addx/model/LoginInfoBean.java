/*
 * The stored login: state 1 means logged in, with the user that logged in.
 */
package com.ai.addx.model;

import java.io.Serializable;

public class LoginInfoBean implements Serializable {
    private int state;
    private UserBean user;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }
}
