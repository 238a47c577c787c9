/*
 * Serializable holder for a contact's name, phone number and verification code, set by the
 * constructor and read or changed through public fields.
 */
package com.evvera.iot.module.setting.security.bean;

import java.io.Serializable;

public class ContactBean implements Serializable {

    public String name;
    public String phone;
    public String verificationCode;

    public ContactBean(String name, String phone, String verificationCode) {
        this.name = name;
        this.phone = phone;
        this.verificationCode = verificationCode;
    }
}
