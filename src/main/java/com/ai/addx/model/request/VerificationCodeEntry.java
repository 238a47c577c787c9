/*
 * Asks for a verification code sent to an email or a phone.
 */
package com.ai.addx.model.request;

public class VerificationCodeEntry extends BaseEntry {
    public String phone;
    private String email;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
