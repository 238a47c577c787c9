/*
 * Holds an OTA check reply. BaseResponse supplies the result code and message, and OtaCheckData
 * holds one OtaCheckEntry rather than a list. The entry describes a device's current and target
 * firmware, the newest firmware id, md5, size, model, release notes, status values and an
 * encrypted flag. All fields are public and also have getters and setters that only read and write
 * them.
 */
package com.ai.addx.model.response;

import java.util.List;

public class OtaCheckResponse extends BaseResponse {

    private OtaCheckData data;

    public OtaCheckData getData() {
        return data;
    }

    public void setData(OtaCheckData data) {
        this.data = data;
    }

    public static final class OtaCheckData {

        /**
         * A single object, not a collection, and null until set.
         */
        public OtaCheckEntry entry;

        /**
         * Despite the name, getList and setList read and write the single entry field; no list is
         * built.
         */
        public OtaCheckEntry getList() {
            return entry;
        }

        public void setList(OtaCheckEntry entry) {
            this.entry = entry;
        }

        public static final class OtaCheckEntry {
            /**
             * An int id that reads 0 when unset.
             */
            public int adminId;
            /**
             * currentFirmware, targetFirmware and newestFirmwareId are separate strings; no code
             * here compares or orders them.
             */
            public String currentFirmware;
            /**
             * firmwareStatus and statusCode are two separate ints, both apart from the inherited
             * result code; setting one leaves the others unchanged.
             */
            public int firmwareStatus;
            /**
             * Stored as given text; no digest is computed or checked here.
             */
            public String md5;
            public String modelNo;
            public String newestFirmwareId;
            /**
             * Null until set; the getter returns this same list, so edits through it change the
             * stored notes.
             */
            public List<String> releaseNote;
            public String serialNumber;
            /**
             * A plain int, so it reads 0 when unset and cannot hold a value above 2147483647.
             */
            public int size;
            public int statusCode;
            public String targetFirmware;
            /**
             * Reads false until set; its getter is isEncrypted.
             */
            public boolean encrypted;

            public int getAdminId() {
                return adminId;
            }

            public String getCurrentFirmware() {
                return currentFirmware;
            }

            public int getFirmwareStatus() {
                return firmwareStatus;
            }

            public String getMd5() {
                return md5;
            }

            public String getModelNo() {
                return modelNo;
            }

            public String getNewestFirmwareId() {
                return newestFirmwareId;
            }

            public List<String> getReleaseNote() {
                return releaseNote;
            }

            public String getSerialNumber() {
                return serialNumber;
            }

            public int getSize() {
                return size;
            }

            public int getStatusCode() {
                return statusCode;
            }

            public String getTargetFirmware() {
                return targetFirmware;
            }

            public boolean isEncrypted() {
                return encrypted;
            }

            public void setAdminId(int adminId) {
                this.adminId = adminId;
            }

            public void setCurrentFirmware(String currentFirmware) {
                this.currentFirmware = currentFirmware;
            }

            public void setEncrypted(boolean encrypted) {
                this.encrypted = encrypted;
            }

            public void setFirmwareStatus(int firmwareStatus) {
                this.firmwareStatus = firmwareStatus;
            }

            public void setMd5(String md5) {
                this.md5 = md5;
            }

            public void setModelNo(String modelNo) {
                this.modelNo = modelNo;
            }

            public void setNewestFirmwareId(String newestFirmwareId) {
                this.newestFirmwareId = newestFirmwareId;
            }

            public void setReleaseNote(List<String> releaseNote) {
                this.releaseNote = releaseNote;
            }

            public void setSerialNumber(String serialNumber) {
                this.serialNumber = serialNumber;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public void setStatusCode(int statusCode) {
                this.statusCode = statusCode;
            }

            public void setTargetFirmware(String targetFirmware) {
                this.targetFirmware = targetFirmware;
            }
        }
    }
}
