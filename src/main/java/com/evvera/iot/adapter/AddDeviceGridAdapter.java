/*
 * Fills one fixed grid layout per AddDeviceItem with its name, label, icon and selection hint.
 */
package com.evvera.iot.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.bean.item.AddDeviceItem;
import com.xsense.security.R;

import java.util.List;

public class AddDeviceGridAdapter extends BaseQuickAdapter<AddDeviceItem, BaseViewHolder> {

    public AddDeviceGridAdapter(List<AddDeviceItem> data) {
        super(R.layout.item_add_devices_grid, data);
    }

    @Override protected void convert(BaseViewHolder holder, AddDeviceItem data) {
        holder.setText(R.id.device_name_tv, data.getName());
        // The label is shown wrapped in parentheses, and hidden when it is empty.
        boolean noLabel = TextUtils.isEmpty(data.getLabel());
        holder.setGone(R.id.device_name_label, noLabel);
        holder.setText(R.id.device_name_label, noLabel ? "" : "(" + data.getLabel() + ")");
        holder.setBackgroundResource(R.id.device_icon_iv, data.getIconRes());
        holder.setGone(R.id.ivHint, !data.isSelect());
    }
}
