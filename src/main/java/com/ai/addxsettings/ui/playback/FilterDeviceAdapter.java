/*
 * The grid adapter for the filter panel. It binds each LocalDevice to a cell that shows only the
 * device name; the selected highlight is set by the click listener, not here.
 */
package com.ai.addxsettings.ui.playback;

import com.ai.addxbase.LocalDevice;
import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxbase.adapter.base.BaseViewHolder;
import com.ai.addxsettings.R;

import java.util.List;

public final class FilterDeviceAdapter extends BaseQuickAdapter<LocalDevice, BaseViewHolder> {
    public FilterDeviceAdapter(int layoutResId, List<LocalDevice> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, LocalDevice item) {
        helper.setText(R.id.tv_device_name, item.getDeviceName());
    }
}
