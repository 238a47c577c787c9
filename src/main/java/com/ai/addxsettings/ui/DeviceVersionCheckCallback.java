/*
 * Handles the reply to a firmware update check started from the version screen. The update dialog
 * opens only when the result is non-negative, an entry is present and that entry's firmware status
 * has bit 0 set. A missing data block or entry is treated the same as being up to date. Network
 * loss and timeouts get their own toasts instead of the generic error toast.
 */
package com.ai.addxsettings.ui;

import android.content.Context;

import app.api.ProgressSubscriber;
import app.util.ToastUtils;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.response.OtaCheckResponse;
import com.ai.addxsettings.R;

public final class DeviceVersionCheckCallback extends ProgressSubscriber<OtaCheckResponse> {
    public final DeviceVersionInfoActivity activity;

    @Override
    public void doOnError(Throwable th) {
        super.doOnError(th);
        ToastUtils.showShort(R.string.other_error_with_code);
    }

    @Override
    public void doOnNext(OtaCheckResponse otaCheckResponse) {
        // A null response is ignored silently, with no toast.
        if (otaCheckResponse == null) {
            return;
        }
        if (otaCheckResponse.getResult() < 0) {
            ToastUtils.showShort(R.string.other_error_with_code);
            return;
        }
        OtaCheckResponse.OtaCheckData data = otaCheckResponse.getData();
        if (data == null) {
            ToastUtils.showShort(R.string.device_update_scuess);
            return;
        }
        OtaCheckResponse.OtaCheckData.OtaCheckEntry otaCheckEntry = data.getList();
        if (otaCheckEntry == null) {
            ToastUtils.showShort(R.string.device_update_scuess);
            return;
        }
        // no pending firmware update: the device is already up to date
        if ((otaCheckEntry.getFirmwareStatus() & 1) != 1) {
            ToastUtils.showShort(R.string.device_update_scuess);
            return;
        }
        // A status of 3 has bit 0 set and reaches here to open the dialog; a status of 2 has it
        // clear and was stopped above as up to date.
        LogUtils.d(this.activity.tag, "checkUpdate oatCheck");
        this.activity.showOtaDialog(otaCheckEntry);
    }

    public DeviceVersionCheckCallback(DeviceVersionInfoActivity deviceVersionInfoActivity, Context context) {
        super(context, true);
        this.activity = deviceVersionInfoActivity;
    }

    @Override
    public boolean onNetworkException() {
        ToastUtils.showShort(R.string.phone_no_net);
        return true;
    }

    @Override
    public boolean onTimeOut() {
        ToastUtils.showShort(R.string.request_timeout_and_try);
        return true;
    }
}
