/*
 * Serializable holder for a person's first and last name, phone number and verification code, set
 * once by the constructor and read through public fields.
 */
package com.evvera.iot.module.setting.security.bean;

import java.io.Serializable;

public class BaseInfoBean implements Serializable {

    public String firstName;
    public String lastName;
    public String phone;
    public String verificationCode;

    public BaseInfoBean(String firstName, String lastName, String phone, String verificationCode) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.verificationCode = verificationCode;
    }
}
