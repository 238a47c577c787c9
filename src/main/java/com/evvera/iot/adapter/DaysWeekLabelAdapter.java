/*
 * Shows DaysWeekLabelItem entries as named rows with a checkbox icon, reusing the item_room_select
 * layout and its ids.
 */
package com.evvera.iot.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.bean.item.DaysWeekLabelItem;
import com.xsense.security.R;

import java.util.List;

public class DaysWeekLabelAdapter extends BaseQuickAdapter<DaysWeekLabelItem, BaseViewHolder> {
    public DaysWeekLabelAdapter(List<DaysWeekLabelItem> data) {
        super(R.layout.item_room_select, data);
    }

    @Override protected void convert(BaseViewHolder helper, DaysWeekLabelItem item) {
        helper.setText(R.id.room_name_tv, item.getName());
        ImageView icon = helper.getView(R.id.room_select_icon_iv);
        // Both branches set the icon, so a recycled row always shows its current item's state and
        // not the state of the item it held before.
        if (item.isSelect()) {
            icon.setBackgroundResource(R.drawable.checkbox_check_red);
        } else {
            icon.setBackgroundResource(R.drawable.checkbox_uncheck);
        }
    }
}
