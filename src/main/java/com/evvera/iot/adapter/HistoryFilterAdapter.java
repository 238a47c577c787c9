/*
 * Shows FilterDeviceItem entries as filter items whose text colour and background switch between a
 * pressed look and a normal look, based on the item's isSelect flag.
 */
package com.evvera.iot.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.bean.item.FilterDeviceItem;
import com.xsense.security.R;

import java.util.List;

public class HistoryFilterAdapter extends BaseQuickAdapter<FilterDeviceItem, BaseViewHolder> {
    public HistoryFilterAdapter(Context context, List<FilterDeviceItem> data) {
        super(R.layout.item_filter, data);
    }

    @Override protected void convert(BaseViewHolder holder, FilterDeviceItem data) {
        TextView tv = holder.getView(R.id.item_filter_tv);
        tv.setText(data.getDeviceName());
        LinearLayout ll = holder.getView(R.id.item_filter_contain);
        // Text colour and background are both set in each branch, so a recycled view never mixes
        // the look of two items. Selection comes from the data, so toggling it needs the item
        // updated and bound again.
        if (data.isSelect()) {
            tv.setTextColor(tv.getResources().getColor(R.color.white));
            ll.setBackgroundResource(R.drawable.bg_item_filter_press_r5);
        } else {
            tv.setTextColor(tv.getResources().getColor(R.color.text_black));
            ll.setBackgroundResource(R.drawable.bg_item_filter_normal_r5);
        }
    }

}
