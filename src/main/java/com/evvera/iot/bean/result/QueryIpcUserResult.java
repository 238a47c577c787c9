/*
 * One user of a shared camera as the camera user list returns it: id, e-mail, nickname and level
 * ("Owner" or a shared user).
 */
package com.evvera.iot.bean.result;

import java.io.Serializable;

public class QueryIpcUserResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private String userId;
    private String userEmail;
    private String nickName;
    private String userLevel;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }
}
