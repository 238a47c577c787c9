/*
 * Lists houses from a Google PIN query result, showing each house name in a layout_item_pin_houst
 * row. Taps on bottom_contain_ll are delivered as child clicks for the host to handle.
 */
package com.evvera.iot.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.bean.result.QueryGooglePinResult;
import com.xsense.security.R;

import java.util.List;

public class PinHouseListAdapter extends BaseQuickAdapter<QueryGooglePinResult.GooglePinDetailBean, BaseViewHolder> {
    public PinHouseListAdapter(List<QueryGooglePinResult.GooglePinDetailBean> data) {
        super(R.layout.layout_item_pin_houst, data);
        addChildClickViewIds(R.id.bottom_contain_ll);
    }

    @Override
    public final void convert(BaseViewHolder helper, QueryGooglePinResult.GooglePinDetailBean bean) {
        helper.setText(R.id.tvHouseName, bean.getHouseName());
    }
}
