/*
 * Lists time options, each row showing a WaterLaterTimeItem's text and a select icon that marks
 * whether that item is chosen.
 */
package com.evvera.iot.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.bean.result.WaterLaterTimeItem;
import com.xsense.security.R;

import java.util.List;

public class WaterLaterTimeAdapter extends BaseQuickAdapter<WaterLaterTimeItem, BaseViewHolder> {


    public WaterLaterTimeAdapter(List<WaterLaterTimeItem> data) {
        super(R.layout.item_water_later_time_layout, data);
        // Taps on bottom_contain_ll reach the child-click listener. Any rule such as one choice at
        // a time is kept by whoever updates the items' select flags, not here.
        addChildClickViewIds(R.id.bottom_contain_ll);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, WaterLaterTimeItem item) {
        // Both branches set the image, so a recycled row never keeps the previous item's mark.
        if (item.getSelect()) {
            helper.setImageResource(R.id.ivSelect, R.drawable.icon_geo_fence_devices_select);
        } else {
            helper.setImageResource(R.id.ivSelect, R.drawable.icon_geo_fence_devices_unselect);
        }
        helper.setText(R.id.tvTime, item.getText());
    }
}
