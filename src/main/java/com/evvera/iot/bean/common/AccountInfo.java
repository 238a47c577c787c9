/*
 * Holds the signed-in account's profile (the login ID in two forms, nickname, avatar image and its
 * URL, and an ID code) with plain accessors and a toString for logging.
 */
package com.evvera.iot.bean.common;

import android.graphics.Bitmap;

import java.net.URL;

public class AccountInfo {

    /**
     * Once set through setUserLoginId it is always lower-cased or empty; it is null only before
     * the first call.
     */
    private String userLoginId;
    // 原始登录ID
    private String userLoginIdOriginal;
    private String nickname;
    private Bitmap avatarBitmap;
    private URL photoUrl;
    private String userIdCode;

    public Bitmap getAvatarBitmap() {
        return avatarBitmap;
    }

    public void setAvatarBitmap(Bitmap avatarBitmap) {
        this.avatarBitmap = avatarBitmap;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public URL getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(URL photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getUserLoginId() {
        return userLoginId;
    }

    /**
     * Lower-cases with the default locale, so "User@X" becomes "user@x", and null becomes an empty
     * string rather than null; the original spelling must be stored separately through
     * setUserLoginIdOriginal.
     */
    public void setUserLoginId(String userLoginId) {
        if(userLoginId != null)
            this.userLoginId = userLoginId.toLowerCase();
        else
            this.userLoginId = "";
    }

    public String getUserLoginIdOriginal() {
        return userLoginIdOriginal;
    }

    public void setUserLoginIdOriginal(String userLoginIdOriginal) {
        this.userLoginIdOriginal = userLoginIdOriginal;
    }

    public String getUserIdCode() {
        return userIdCode;
    }

    public void setUserIdCode(String userIdCode) {
        this.userIdCode = userIdCode;
    }

    @Override
    public String toString() {
        // The bitmap is printed through its own toString, not as pixel data.
        return "AccountInfo{" +
                "userLoginId='" + userLoginId + '\'' +
                ", userLoginIdOriginal='" + userLoginIdOriginal + '\'' +
                ", nickname='" + nickname + '\'' +
                ", userIdCode='" + userIdCode + '\'' +
                ", photoUrl=" + photoUrl +
                ", avatarBitmap=" + avatarBitmap +
                '}';
    }
}
