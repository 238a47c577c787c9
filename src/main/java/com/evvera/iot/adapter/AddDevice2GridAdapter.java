/*
 * Binds AddDeviceItem entries into a grid cell with an icon, a name, a selection hint and an
 * optional corner label. The two constructors differ only in which cell layout they inflate.
 * Binding is the same for both, so both layouts need the same view ids.
 */
package com.evvera.iot.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.bean.item.AddDeviceItem;
import com.xsense.security.R;

import java.util.List;

import app.util.CheckUtils;

public class AddDevice2GridAdapter extends BaseQuickAdapter<AddDeviceItem, BaseViewHolder> {
    public AddDevice2GridAdapter(List<AddDeviceItem> data) {
        super(R.layout.item_add_devices_new_grid, data);
    }

    public AddDevice2GridAdapter(List<AddDeviceItem> data, boolean fill) {
        super(R.layout.item_add_devices_new_grid_continue, data);
    }

    @Override protected void convert(BaseViewHolder holder, AddDeviceItem data) {

        // 1. 图标处理
        holder.setBackgroundResource(R.id.device_icon_iv, data.getIconRes());
        // The hint shows only for selected items. setGone with true collapses the view instead of
        // just hiding it.
        holder.setGone(R.id.ivHint, !data.isSelect());

        // 2. 设备名称
        holder.setText(R.id.device_name_tv, data.getName());

        // 3. 处理右下标签：普通文字标签优先，其次富文本标签，都没有则隐藏
        TextView labelTv = holder.getView(R.id.device_name_label);

        // A plain-text label wins over the spannable one. Visibility is set in every branch, so a
        // recycled cell never keeps a label from the item it showed before.
        if (!CheckUtils.isEmpty(data.getLabel())) {
            // 普通标签
            labelTv.setText(data.getLabel());
            labelTv.setVisibility(View.VISIBLE);
        } else if (!CheckUtils.isEmpty(data.getLabelSpannable())) {
            // 富文本标签
            labelTv.setVisibility(View.VISIBLE);
            labelTv.setText(data.getLabelSpannable());
        } else {
            labelTv.setVisibility(View.GONE);
        }
    }
}
