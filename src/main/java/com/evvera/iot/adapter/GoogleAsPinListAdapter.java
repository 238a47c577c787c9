/*
 * Lists the houses that have a Google Assistant PIN, one house name per row; row taps go to the
 * host's item click listener, which offers changing or deleting the PIN.
 */
package com.evvera.iot.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.bean.result.QueryGooglePinResult;
import com.xsense.security.R;

import java.util.List;

public class GoogleAsPinListAdapter extends BaseQuickAdapter<QueryGooglePinResult.GooglePinDetailBean, BaseViewHolder> {
    public GoogleAsPinListAdapter(List<QueryGooglePinResult.GooglePinDetailBean> data) {
        super(R.layout.layout_item_pin_houst, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryGooglePinResult.GooglePinDetailBean bean) {
        helper.setText(R.id.tvHouseName, bean == null ? "" : bean.getHouseName());
    }
}
