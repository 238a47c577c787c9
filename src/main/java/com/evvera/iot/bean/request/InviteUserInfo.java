/*
 * An invitation of a user to a house: house, e-mail, nickname, access code, the shared station ids
 * and the auto-share flag ("1" or "0").
 */
package com.evvera.iot.bean.request;

import java.util.List;

/**
 * Carries the same six fields as EditUserInfo but has only the implicit no-argument constructor.
 * Every field therefore starts null and is filled through setters, and a field never set stays
 * null.
 */
public class InviteUserInfo {
    private String houseId;
    private String userEmail;
    private String nickName;
    private String kpdCode;
    private List<String> shareIds;
    private String autoShare;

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

    public List<String> getShareIds() {
        return shareIds;
    }

    public void setShareIds(List<String> shareIds) {
        // Keeps the given list itself, so the caller and this object share one list and an edit on
        // either side is seen by both.
        this.shareIds = shareIds;
    }

    public String getAutoShare() {
        return autoShare;
    }

    public void setAutoShare(String autoShare) {
        this.autoShare = autoShare;
    }
}
