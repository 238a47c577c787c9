/*
 * Login request body: the account (email or phone), a password or a one-time login code, and
 * loginType, which LoginHelper sets to 1 for a password login and 2 for a code login.
 */
package com.ai.addx.model.request;

public class AccountEntry extends BaseEntry {
    public int loginType;
    public String phone;
    public String code;
    private String email;
    private String password;

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
