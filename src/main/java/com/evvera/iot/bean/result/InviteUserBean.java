/*
 * Plain holder of invitation details: the house id and name, a station id, the inviter's nick
 * name, the invite time and an autoShare value. EventShareAddResult.convertToInviteUserBean fills
 * all of these except autoShare, which must be set separately.
 */
package com.evvera.iot.bean.result;

public class InviteUserBean {
    private String houseId;
    private String houseName;
    private String stationId;
    private String inviteNickName;
    private String inviteTime;
    /**
     * Stored as a string with no meaning or default given here, so it is null until setAutoShare
     * is called.
     */
    private String autoShare;

    public String getAutoShare() {
        return autoShare;
    }

    public String getHouseId() {
        return houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getInviteNickName() {
        return inviteNickName;
    }

    public String getInviteTime() {
        return inviteTime;
    }

    public String getStationId() {
        return stationId;
    }

    public void setAutoShare(String autoShare) {
        this.autoShare = autoShare;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public void setInviteNickName(String inviteNickName) {
        this.inviteNickName = inviteNickName;
    }

    public void setInviteTime(String inviteTime) {
        this.inviteTime = inviteTime;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    @Override
    public String toString() {
        // Prints every field in single quotes, with a null one shown as 'null'.
        return "InviteUserBean{" +
                "houseId='" + houseId + '\'' +
                ", houseName='" + houseName + '\'' +
                ", stationId='" + stationId + '\'' +
                ", inviteNickName='" + inviteNickName + '\'' +
                ", inviteTime='" + inviteTime + '\'' +
                ", autoShare='" + autoShare + '\'' +
                '}';
    }
}
