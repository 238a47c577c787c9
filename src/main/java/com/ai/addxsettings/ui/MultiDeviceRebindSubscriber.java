/*
 * Answer to moving one camera to another location from the multi-device location screen. On
 * success the camera's row shows its new location (and no longer offers it), and the screen
 * reports a change to its caller; on failure the check box is cleared again and an error shown.
 */
package com.ai.addxsettings.ui;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.LocationBean;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addxsettings.R;
import com.google.android.material.checkbox.MaterialCheckBox;

import app.api.HttpSubscriber;
import app.util.ToastUtils;

public final class MultiDeviceRebindSubscriber extends HttpSubscriber<BaseResponse> {
    public final RebindLocationForMultiDeviceActivity.Adapter adapter;
    public final Activity activity;
    public final MaterialCheckBox checkBox;
    public final LocationBean location;

    public MultiDeviceRebindSubscriber(RebindLocationForMultiDeviceActivity.Adapter adapter, Activity activity, MaterialCheckBox checkBox, LocationBean location) {
        this.adapter = adapter;
        this.activity = activity;
        this.checkBox = checkBox;
        this.location = location;
    }

    @Override
    public void doOnNext(BaseResponse response) {
        if (response.getResult() < 0) {
            fail();
            return;
        }
        activity.setResult(Activity.RESULT_OK);
        if (!(activity instanceof RebindLocationForMultiDeviceActivity)) {
            return;
        }
        RecyclerView list = ((RebindLocationForMultiDeviceActivity) activity).recyclerView;
        RecyclerView.ViewHolder holder = list == null ? null : list.findContainingViewHolder(checkBox);
        int position = holder == null ? RecyclerView.NO_POSITION : holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION || position >= adapter.getData().size()) {
            return;
        }
        DeviceBean device = adapter.getData().get(position);
        device.setLocationId(location.getId());
        device.setLocationName(location.getLocationName());
        adapter.notifyItemChanged(position);
    }

    @Override
    public void doOnError(Throwable e) {
        fail();
    }

    private void fail() {
        checkBox.setChecked(false);
        ToastUtils.showShort(R.string.other_error_with_code);
    }
}
