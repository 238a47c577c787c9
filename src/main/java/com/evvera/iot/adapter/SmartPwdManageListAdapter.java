/*
 * Lists the codes of a smart parcel box (main or temporary codes), one code name per row; row
 * taps go to the host's item click listener, which opens the code's details.
 */
package com.evvera.iot.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.bean.result.QuerySmartCodeResult;
import com.xsense.security.R;

import java.util.List;

public class SmartPwdManageListAdapter extends BaseQuickAdapter<QuerySmartCodeResult, BaseViewHolder> {
    public SmartPwdManageListAdapter(List<QuerySmartCodeResult> data) {
        super(R.layout.item_code_settings, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuerySmartCodeResult item) {
        helper.setText(R.id.content_tv, item.getCodeName());
    }
}
