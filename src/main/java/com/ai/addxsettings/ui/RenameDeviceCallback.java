/*
 * Receives the reply to a rename request. A non-negative result code lets the activity finish the
 * rename with the dialog given at construction. A negative code or any error shows a short failure
 * toast and leaves the dialog as it is.
 */
package com.ai.addxsettings.ui;

import android.app.Dialog;
import android.content.Context;

import app.api.ProgressSubscriber;
import app.util.ToastUtils;

import com.ai.addx.model.response.BaseResponse;

public final class RenameDeviceCallback extends ProgressSubscriber<BaseResponse> {
    public final Dialog dialog;

    public final RenameDeviceActivity activity;

    @Override
    public void doOnError(Throwable throwable) {
        ToastUtils.showShort("rename failed");
    }

    @Override
    public void doOnNext(BaseResponse response) {
        // Zero counts as success; only negative results are failures.
        if (response.getResult() >= 0) {
            RenameDeviceActivity renameDeviceActivity = this.activity;
            int i = RenameDeviceActivity.DEFAULT_INT;
            renameDeviceActivity.finishRename(this.dialog);
            return;
        }
        ToastUtils.showShort("rename failed");
    }

    public RenameDeviceCallback(RenameDeviceActivity renameDeviceActivity, Context context, Dialog dialog) {
        super(context, false);
        this.activity = renameDeviceActivity;
        this.dialog = dialog;
    }
}
