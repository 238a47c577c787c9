/*
 * Reply of the login: the signed-in user with the token.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.UserBean;

public class LoginResponse extends BaseResponse {
    private UserBean data;

    public UserBean getData() {
        return data;
    }

    public void setData(UserBean data) {
        this.data = data;
    }
}
