/*
 * Holds the reply to a verification code request. It keeps the phone number or email the code was
 * sent to, the reCode outcome and the reMsg failure text. Being Serializable, it can be passed
 * whole wherever Java serialization is used.
 */
package com.evvera.iot.bean.result;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * 验证码请求返回数据
 */
public class QueryVerificationCodeResult implements Serializable {

    /**
     * 手机或者邮箱
     */
    private String phoneNumber;

    /**
     * 接口调用结果
     */
    private String reCode;

    /**
     * 发生错误的描述信息，失败时会带上
     */
    private String reMsg;


    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getReCode() {
        return reCode;
    }

    public String getReMsg() {
        return reMsg;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setReCode(String reCode) {
        this.reCode = reCode;
    }

    public void setReMsg(String reMsg) {
        this.reMsg = reMsg;
    }


    @NonNull
    @Override
    public String toString() {
        return "QueryVerificationCOdeResult{" + "phoneNumber='" + phoneNumber + '\'' + ", reCode='" + reCode + '\'' + ", reMsg='" + reMsg + '\'' + '}';
    }
}
