/*
 * A shared user to remove from a house: the house and the user's e-mail.
 */
package com.evvera.iot.bean.request;

public class DeleteUserInfo {
    private String houseId;
    private String userEmail;

    public DeleteUserInfo(String houseId, String userEmail) {
        this.houseId = houseId;
        this.userEmail = userEmail;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }
}
