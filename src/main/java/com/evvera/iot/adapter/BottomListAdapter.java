/*
 * Lists plain strings as tappable rows. The first row gets a top-rounded ripple background and
 * every other row a flat ripple.
 */
package com.evvera.iot.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xsense.security.R;

import java.util.List;

/**
 * Description: 底部弹窗适配器
 */

public class BottomListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BottomListAdapter(List<String> data) {
        super(R.layout.item_bottom_list, data);
        addChildClickViewIds(R.id.bottom_contain_ll);
    }

    @Override protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.content_tv, item);
        // The background is set in both branches because rows are recycled. A row that moves away
        // from position 0 must lose its rounded top.
        if (helper.getAdapterPosition() == 0) {
            helper.setBackgroundResource(R.id.bottom_contain_ll,R.drawable.ripple_top_grey_r10);
        }else{
            helper.setBackgroundResource(R.id.bottom_contain_ll,R.drawable.ripple_normal_grey);
        }
    }
}
