/*
 * Handles the server reply to moving devices to the location picked with a check box in the
 * multi-device rebind list. A cancelled progress dialog, an error or a negative result code all
 * uncheck the box, so the list matches what the server holds. On success it shows a toast with the
 * location name and closes the activity that the adapter refers to.
 */
package com.ai.addxsettings.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.CheckBox;

import app.cache2.ResourceHelper;
import app.api.ProgressSubscriber;
import app.util.ToastUtils;

import com.ai.addx.model.LocationBean;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addxsettings.R;

public final class RebindLocationCallback extends ProgressSubscriber<BaseResponse> {
    public final CheckBox checkBox;

    public final LocationBean locationBean;

    public final RebindLocationForMultiDeviceActivity.Adapter adapter;

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        this.checkBox.setChecked(false);
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        this.checkBox.setChecked(false);
    }

    @Override
    public void doOnNext(BaseResponse response) {
        if (response.getResult() < 0) {
            ToastUtils.showShort(R.string.other_error_with_code);
            this.checkBox.setChecked(false);
            return;
        }
        // The adapter holds the activity only through activityRef; if get() returns null, the
        // reply is dropped with no toast and no finish.
        Activity activity = this.adapter.activityRef.get();
        if (activity == null) {
            return;
        }
        ToastUtils.showShort(ResourceHelper.INSTANCE.resConfig(R.string.alerdy_move_location).appendDevice().append(this.locationBean.getLocationName()).build());
        activity.finish();
    }

    public RebindLocationCallback(RebindLocationForMultiDeviceActivity.Adapter adapter, Context context, CheckBox checkBox, LocationBean locationBean) {
        super(context, true);
        this.adapter = adapter;
        this.checkBox = checkBox;
        this.locationBean = locationBean;
    }
}
