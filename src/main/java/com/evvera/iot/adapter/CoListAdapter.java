/*
 * Shows each date string as a row. DateUtils2 turns it into a day timestamp, then formats that
 * stamp, as a string, without hour, minute or second.
 */
package com.evvera.iot.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xsense.security.R;

import java.util.List;

import app.util.DateUtils2;

public class CoListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CoListAdapter(List<String> data) {
        super(R.layout.item_co_list, data);
    }

    @Override protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.name_tv, DateUtils2.convertAllTimeNoHourMinSec(DateUtils2.byDataDayConvertStamp(item) + ""));
    }
}
