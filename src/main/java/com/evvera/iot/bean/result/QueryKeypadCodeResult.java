/*
 * Serializable response carrying reCode, reMsg and a list of ReDataBean entries, each pairing a
 * userId with a kpdCode, nickName and userLevel. Both the envelope and its entries implement
 * Serializable with their own fixed version ids. The whole result can therefore be written with
 * Java serialization when the list instance itself is serializable. Accessors store and return
 * references without copying or checks.
 */
package com.evvera.iot.bean.result;

import java.io.Serializable;
import java.util.List;

public class QueryKeypadCodeResult implements Serializable {
    private static final long serialVersionUID = 6941588856664076536L;

    private String reCode;
    private List<ReDataBean> reData;
    private String reMsg;

    public String getReCode() {
        return reCode;
    }

    public void setReCode(String reCode) {
        this.reCode = reCode;
    }

    /**
     * Returns the live list, so a caller that adds or removes entries changes this result
     * directly.
     */
    public List<ReDataBean> getReData() {
        return reData;
    }

    public void setReData(List<ReDataBean> reData) {
        this.reData = reData;
    }

    public String getReMsg() {
        return reMsg;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }

    public static class ReDataBean implements Serializable {
        /**
         * Separate version id for the nested entry class, checked independently of the envelope's
         * id.
         */
        private static final long serialVersionUID = 3824509228657584791L;

        private String userId;
        /**
         * kpdCode is a string, so its characters, leading zeros included, are kept exactly as
         * given.
         */
        private String kpdCode;
        private String nickName;
        private String userLevel;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getKpdCode() {
            return kpdCode;
        }

        public void setKpdCode(String kpdCode) {
            this.kpdCode = kpdCode;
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

        /**
         * Prints every field, kpdCode included.
         */
        @Override
        public String toString() {
            return "ReDataBean{" +
                    "userId='" + userId + '\'' +
                    ", kpdCode='" + kpdCode + '\'' +
                    ", nickName='" + nickName + '\'' +
                    ", userLevel='" + userLevel + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "QueryKeypadCodeResult{" +
                "reCode='" + reCode + '\'' +
                ", reMsg='" + reMsg + '\'' +
                ", reData=" + reData +
                '}';
    }
}
