/*
 * Shows each EmailAppBean in a grid cell as its drawable icon and its name.
 */
package com.evvera.iot.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.module.ipc.bean.EmailAppBean;
import com.xsense.security.R;

import java.util.List;

public class BottomGridAdapter extends BaseQuickAdapter<EmailAppBean, BaseViewHolder> {
    public BottomGridAdapter(List<EmailAppBean> data) {
        super(R.layout.item_bottom_grid, data);
        // Taps on the cell container reach the listener set with setOnItemChildClickListener, not
        // the plain item click listener.
        addChildClickViewIds(R.id.bottom_contain_ll);
    }

    @Override protected void convert(BaseViewHolder holder, EmailAppBean data) {
        holder.setText(R.id.content_tv, data.getName());
        holder.setImageDrawable(R.id.icon_iv, data.getDrawable());
    }
}
