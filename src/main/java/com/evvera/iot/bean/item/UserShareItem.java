/*
 * Holds one user entry with nickname, email, kpdCode, user id, level, isAccept and autoShare
 * strings, plus lists of BaseStationBean and IpcShareBean. copy snapshots exactly the three fields
 * that hasChange compares. Comparing a copy taken earlier with the current item therefore tells
 * whether any of those three changed.
 */
package com.evvera.iot.bean.item;

import android.text.TextUtils;

import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.IpcShareBean;

import java.io.Serializable;
import java.util.List;

public class UserShareItem implements Serializable {

    private static final long serialVersionUID = -3269180522974789667L;

    private String nickName;
    private String userEmail;
    private String kpdCode;
    private String userId;
    private String userLevel;
    private String isAccept;
    private String autoShare;



    /**
     * Both lists are kept by reference as passed to the setters, and the getters hand back that
     * same list.
     */
    private List<BaseStationBean> shareList;
    private List<IpcShareBean>    shareCameras;


    /**
     * Copies only nickName, kpdCode and autoShare; email, ids, level, isAccept and both lists stay
     * null in the result. A null input returns null.
     */
    public static UserShareItem copy(UserShareItem item){
        if (item == null) return null;

        UserShareItem result = new UserShareItem();

        result.setNickName(item.getNickName());
        result.setKpdCode(item.getKpdCode());
        result.setAutoShare(item.getAutoShare());

        return result;
    }

    /**
     * Returns true when kpdCode, nickName or autoShare differ. If either item is null or either
     * kpdCode is null, it returns false without comparing anything. nickName and autoShare go
     * through TextUtils.equals, so null matches null. For example, kpdCode and nickName equal on both,
     * with autoShare null on one and "1" on the other, returns true.
     */
    public static boolean hasChange(UserShareItem shareItem, UserShareItem orgShare){
        if (shareItem != null && orgShare != null
                && shareItem.getKpdCode() != null && orgShare.getKpdCode() != null){
            if (!shareItem.getKpdCode().equals(orgShare.getKpdCode())
                    || !TextUtils.equals(shareItem.getNickName(), orgShare.getNickName())
                    || !TextUtils.equals(shareItem.getAutoShare(), orgShare.getAutoShare())){
                return true;
            }
        }

        return false;
    }

    @Override
    public String toString() {
        // shareCameras is not printed, and shareList prints through its elements' own toString.
        return "UserShareItem{" +
                "userId='" + userId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", userEmail='" + userEmail + '\'' +
                ", kpdCode='" + kpdCode + '\'' +
                ", shareList=" + shareList +
                ", userLevel='" + userLevel + '\'' +
                ", isAccept='" + isAccept + '\'' +
                ", autoShare='" + autoShare + '\'' +
                '}';
    }

    public String getAutoShare() {
        return autoShare;
    }

    public String getIsAccept() {
        return isAccept;
    }

    public String getKpdCode() {
        return kpdCode;
    }

    public String getNickName() {
        return nickName;
    }

    public List<IpcShareBean> getShareCameras() {
        return shareCameras;
    }

    public List<BaseStationBean> getShareList() {
        return shareList;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public void setAutoShare(String autoShare) {
        this.autoShare = autoShare;
    }

    public void setIsAccept(String isAccept) {
        this.isAccept = isAccept;
    }

    public void setKpdCode(String kpdCode) {
        this.kpdCode = kpdCode;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setShareCameras(List<IpcShareBean> shareCameras) {
        this.shareCameras = shareCameras;
    }

    public void setShareList(List<BaseStationBean> shareList) {
        this.shareList = shareList;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }
}
