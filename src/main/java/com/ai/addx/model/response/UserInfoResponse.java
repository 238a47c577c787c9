/*
 * Reply of the account info query.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.UserBean;

public class UserInfoResponse extends BaseResponse {
    private UserBean data;

    public UserBean getData() {
        return data;
    }

    public void setData(UserBean data) {
        this.data = data;
    }
}
