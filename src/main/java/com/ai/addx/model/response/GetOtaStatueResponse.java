/*
 * Holds an OTA status reply. BaseResponse supplies the result code and message, and OtaStatueData
 * carries a device serial number, the target firmware, int status values and transfer sizes. Most
 * fields are private behind getters and setters, while three trailing fields are public and have
 * no accessors.
 */
package com.ai.addx.model.response;

import com.ai.addx.model.JsonBean;

public class GetOtaStatueResponse extends BaseResponse {

    private OtaStatueData data;

    public OtaStatueData getData() {
        return data;
    }

    public void setData(OtaStatueData data) {
        this.data = data;
    }

    public static final class OtaStatueData implements JsonBean {
        /**
         * An int rather than a boolean, so it can hold values other than 0 and 1; nothing here
         * limits its range.
         */
        private int inProgress;
        private String serialNumber;
        private int status;
        private String targetFirmware;
        /**
         * totalSize and transferredSize are both ints that read 0 when unset; nothing here checks
         * that transferredSize stays at or below totalSize.
         */
        private int totalSize;
        private int transferredSize;
        /**
         * otaStatus, localDataProgress and localDataStartTime are public with no accessors, unlike
         * the private fields above, so callers read and write them directly.
         */
        public int otaStatus;
        public int localDataProgress;
        /**
         * Declared long, the only 64-bit field in this class; it reads 0 until set.
         */
        public long localDataStartTime;

        public int getInProgress() {
            return inProgress;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public int getStatus() {
            return status;
        }

        public String getTargetFirmware() {
            return targetFirmware;
        }

        public int getTotalSize() {
            return totalSize;
        }

        public int getTransferredSize() {
            return transferredSize;
        }

        public void setInProgress(int inProgress) {
            this.inProgress = inProgress;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTargetFirmware(String targetFirmware) {
            this.targetFirmware = targetFirmware;
        }

        public void setTotalSize(int totalSize) {
            this.totalSize = totalSize;
        }

        public void setTransferredSize(int transferredSize) {
            this.transferredSize = transferredSize;
        }
    }
}
