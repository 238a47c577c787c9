/*
 * Holds a login record (an optional numeric ID, the user ID, the password and the login time
 * string) with a factory, several constructors and accessors.
 */
package com.evvera.iot.bean.common;

import app.util.DateUtils2;

/**
 * 保存用户名和密码。
 */
public class UserLoginBean {

    /**
     * A boxed Long, so it can stay null until assigned.
     */
    private Long ID;
    private String userId;
    private String password;
    private String loginTime;

    /**
     * Stamps loginTime with DateUtils2.getCurrentTime() but leaves password null, unlike the
     * one-argument constructor, which sets password to an empty string and leaves loginTime null.
     */
    public static UserLoginBean create(String userId) {
        UserLoginBean instance = new UserLoginBean();
        instance.setUserId(userId);
        instance.setLoginTime(DateUtils2.getCurrentTime());
        return instance;
    }

    public UserLoginBean() {
    }

    public UserLoginBean(String userId) {
        this.userId = userId;
        this.password = "";
    }


    public UserLoginBean(String userId, String password) {
        this.userId = userId;
        this.password = password;
    }

    /**
     * Sets all four fields at once; it is the only constructor that fills ID.
     */
    public UserLoginBean(Long ID, String userId, String password, String loginTime) {
        this.ID = ID;
        this.userId = userId;
        this.password = password;
        this.loginTime = loginTime;
    }

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }


    @Override
    public String toString() {
        return "UserLoginBean{" +
                "ID=" + ID +
                ", userId='" + userId + '\'' +
                ", password='" + password + '\'' +
                ", loginTime='" + loginTime + '\'' +
                '}';
    }
}
