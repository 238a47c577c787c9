/*
 * Binds filter device items to item_filter rows that show the device name. A selected item gets
 * white text on a pressed background, and an unselected one gets red-theme text inside a red
 * stroke. Selection lives in each item's isSelect flag, so a row restyles only after the caller
 * changes the flag and rebinds it.
 */
package com.evvera.iot.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.bean.item.FilterDeviceItem;
import com.xsense.security.R;

import java.util.List;

public class HistoryFilterIpcAdapter extends BaseQuickAdapter<FilterDeviceItem, BaseViewHolder> {

    public HistoryFilterIpcAdapter(List<FilterDeviceItem> data) {
        super(R.layout.item_filter, data);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, FilterDeviceItem deviceItem) {
        TextView tv = baseViewHolder.getView(R.id.item_filter_tv);
        tv.setText(deviceItem.getDeviceName());
        LinearLayout item = baseViewHolder.getView(R.id.item_filter_contain);
        // Both branches set the text colour and the background, so a recycled row never keeps the
        // previous item's look.
        if (deviceItem.isSelect()) {
            tv.setTextColor(tv.getResources().getColor(R.color.white));
            item.setBackgroundResource(R.drawable.bg_item_filter_press_r5);
        } else {
            tv.setTextColor(tv.getResources().getColor(R.color.red_theme));
            item.setBackgroundResource(R.drawable.stroke_security_red_r5);
        }
    }
}
