/*
 * Response wrapper extending BaseResponse whose data holds a list of shared-user entries, each
 * carrying a role id, serial number, email, user id and name. Callers read the list from getData
 * and walk its entries, and every field is public as well as reachable through accessors.
 */
package com.ai.addx.model;

import android.text.TextUtils;

import com.ai.addx.model.response.BaseResponse;

import java.util.List;

public class SharedStatueResponse extends BaseResponse {

    /**
     * Null until set, so callers should check it before reaching the user list.
     */
    private SharedStatueData data;

    public SharedStatueData getData() {
        return data;
    }

    public void setData(SharedStatueData data) {
        this.data = data;
    }


    public final static class SharedStatueData {
        /**
         * Public list shared by the getList and setList accessors; callers may also assign it
         * directly.
         */
        public List<SharedUser> users;

        /**
         * Named getList, but returns the users field itself, not a copy, and null if it was never
         * set.
         */
        public List<SharedUser> getList() {
            return users;
        }

        public void setList(List<SharedUser> users) {
            this.users = users;
        }

        /**
         * One entry of the users list; all fields are public and also have matching getters and
         * setters, so both routes change the same state.
         */
        public final static class SharedUser {
            /**
             * Int role id; 0 when never set.
             */
            public int roleId;
            public String serialNumber;
            public String userEmail;
            /**
             * Int user id; 0 when never set, so 0 cannot tell an absent id from a real one.
             */
            public int userId;
            public String userName;

            public String getUserAccount() {
                if (!TextUtils.isEmpty(null)) {
                    return null;
                }
                return userEmail;
            }

            public int getRoleId() {
                return roleId;
            }

            public void setRoleId(int roleId) {
                this.roleId = roleId;
            }

            public String getSerialNumber() {
                return serialNumber;
            }

            public void setSerialNumber(String serialNumber) {
                this.serialNumber = serialNumber;
            }

            public String getUserEmail() {
                return userEmail;
            }

            public void setUserEmail(String userEmail) {
                this.userEmail = userEmail;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
