/*
 * Holds a reply whose reData is a list of InviteUserBean entries. Alongside it are the reCode
 * outcome and the reMsg text that a failure carries.
 */
package com.evvera.iot.bean.result;

import java.util.List;

public class QueryUserInviteResult {

    /**
     * 接口调用结果
     */
    private String reCode;

    /**
     * 失败时会带上，发生错误的描述信息
     */
    private String reMsg;

    /**
     * 业务数据
     */
    private List<InviteUserBean> reData;

    public String getReCode() {
        return reCode;
    }

    /**
     * Returns the stored list itself, so a caller that edits it changes this object. It is null,
     * not empty, until set.
     */
    public List<InviteUserBean> getReData() {
        return reData;
    }

    public String getReMsg() {
        return reMsg;
    }

    public void setReCode(String reCode) {
        this.reCode = reCode;
    }

    public void setReData(List<InviteUserBean> reData) {
        this.reData = reData;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }


    @Override
    public String toString() {
        return "QueryUserInviteResult{" + "reCode='" + reCode + '\'' + ", reMsg='" + reMsg + '\'' + ", reData=" + reData + '}';
    }
}
