/*
 * Holds a reply listing share records. BaseResponse supplies the result code and message, data
 * wraps a list, and each SharedRequestEntry describes one record: the admin and target user ids
 * and names, the target's email, the device's serial number and name, and role details. Entries
 * only store values; no method here checks, links or derives one field from another. Callers reach
 * an entry through getData().getList().get(i).
 */
package com.ai.addx.model.response;

import java.util.List;

public class AllSharedRequestResponse extends BaseResponse {

    private SharedRequestData data;

    public SharedRequestData getData() {
        return data;
    }

    public void setData(SharedRequestData data) {
        this.data = data;
    }

    public static final class SharedRequestData {
        /**
         * Null until set; getList hands back this same list object, so callers that sort or filter
         * it change what the response holds.
         */
        public List<SharedRequestEntry> list;

        public List<SharedRequestEntry> getList() {
            return list;
        }

        public void setList(List<SharedRequestEntry> list) {
            this.list = list;
        }

        /**
         * Fields are public and also have accessors; both routes read and write the same state,
         * and unset ints read 0 while unset strings read null.
         */
        public static final class SharedRequestEntry {

            /**
             * id is an int while shareId below is a String; they are separate fields, and nothing
             * here keeps them in step.
             */
            public int id;
            /**
             * adminId and targetId are separate ints; an entry where both read 0 may simply have
             * had neither set.
             */
            public int adminId;
            public int targetId;
            public String targetName;
            public String targetEmail;
            public String serialNumber;
            public String deviceName;
            /**
             * roleId and role are independent ints with their own accessors; setting one leaves
             * the other unchanged.
             */
            public int roleId;
            public int role;
            /**
             * Held as its own string; no code here builds it from role or roleId, so it can
             * disagree with them.
             */
            public String roleText;
            public String shareId;
            public String adminName;

            public int getAdminId() {
                return adminId;
            }

            public String getAdminName() {
                return adminName;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public int getId() {
                return id;
            }

            public int getRole() {
                return role;
            }

            public int getRoleId() {
                return roleId;
            }

            public String getRoleText() {
                return roleText;
            }

            public String getSerialNumber() {
                return serialNumber;
            }

            public String getShareId() {
                return shareId;
            }

            public String getTargetEmail() {
                return targetEmail;
            }

            public int getTargetId() {
                return targetId;
            }

            public String getTargetName() {
                return targetName;
            }

            public void setAdminId(int adminId) {
                this.adminId = adminId;
            }

            public void setAdminName(String adminName) {
                this.adminName = adminName;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setRole(int role) {
                this.role = role;
            }

            public void setRoleId(int roleId) {
                this.roleId = roleId;
            }

            public void setRoleText(String roleText) {
                this.roleText = roleText;
            }

            public void setSerialNumber(String serialNumber) {
                this.serialNumber = serialNumber;
            }

            public void setShareId(String shareId) {
                this.shareId = shareId;
            }

            public void setTargetEmail(String targetEmail) {
                this.targetEmail = targetEmail;
            }

            public void setTargetId(int targetId) {
                this.targetId = targetId;
            }

            public void setTargetName(String targetName) {
                this.targetName = targetName;
            }
        }
    }
}
