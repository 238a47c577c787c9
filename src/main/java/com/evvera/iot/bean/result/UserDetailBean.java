/*
 * Holds a user's id, user name, nick name and a googleHide flag as a Serializable bean with plain
 * accessors.
 */
package com.evvera.iot.bean.result;

import java.io.Serializable;

public class UserDetailBean implements Serializable {
    /**
     * Fixed stream version. Keep it while the serialized fields stay compatible, or earlier
     * streams will fail to load.
     */
    private static final long serialVersionUID = -2024483985421497062L;
    private String userId;
    private String userName;
    private String nickName;
    /**
     * Primitive boolean, so it is false until set and can never be null. Its getter follows the
     * is-prefix form.
     */
    private boolean googleHide;

    public String getNickName() {
        return nickName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isGoogleHide() {
        return googleHide;
    }

    public void setGoogleHide(boolean googleHide) {
        this.googleHide = googleHide;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Prints userId, userName and nickName only; googleHide never appears in the output.
     */
    @Override
    public String toString() {
        return "UserDetailBean{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", nickName='" + nickName + '\'' +
                '}';
    }
}
