/*
 * Shows each FilterDeviceItem as a label holding its device name, with a separate remove view.
 */
package com.evvera.iot.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.bean.item.FilterDeviceItem;
import com.xsense.security.R;

import java.util.List;

public class FilterDeviceLabelAdapter extends BaseQuickAdapter<FilterDeviceItem, BaseViewHolder> {
    public FilterDeviceLabelAdapter(List<FilterDeviceItem> data) {
        super(R.layout.item_filter_device_label, data);
        // Only the remove view reports through the child click listener. The listener gets the
        // position of the label to drop.
        addChildClickViewIds(R.id.filter_remove_view);
    }

    @Override protected void convert(BaseViewHolder helper, FilterDeviceItem item) {
        helper.setText(R.id.filter_name_rv, item.getDeviceName());
    }
}
