/*
 * Progress of a device firmware update as handed to IDeviceClient callers: the state it is in and,
 * once the device reports them, the device, the target firmware and how much of it has been
 * transferred.
 */
package com.ai.addxbase.model;

import com.ai.addxbase.mvvm.RxViewModel;

public class OtaStateResponse {

    private final RxViewModel.OtaState state;
    private String serialNumber;
    private String targetFirmware;
    private int totalSize;
    private int transferredSize;

    public OtaStateResponse(RxViewModel.OtaState state) {
        this.state = state;
    }

    public RxViewModel.OtaState getState() {
        return state;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getTargetFirmware() {
        return targetFirmware;
    }

    public void setTargetFirmware(String targetFirmware) {
        this.targetFirmware = targetFirmware;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public int getTransferredSize() {
        return transferredSize;
    }

    public void setTransferredSize(int transferredSize) {
        this.transferredSize = transferredSize;
    }
}
