/*
 * A keypad code to create, rename, change or delete: house, user, user level ("Owner", "Guest",
 * ...), code name, the code and, when changing, the new code.
 */
package com.evvera.iot.bean.request;

public class CreateKeypadCodeInfo {
    private String houseId;
    private String userId;
    private String userLevel;
    private String nickName;
    private String kpdCode;
    private String newCode;

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getKpdCode() {
        return kpdCode;
    }

    public void setKpdCode(String kpdCode) {
        this.kpdCode = kpdCode;
    }

    public String getNewCode() {
        return newCode;
    }

    public void setNewCode(String newCode) {
        this.newCode = newCode;
    }
}
