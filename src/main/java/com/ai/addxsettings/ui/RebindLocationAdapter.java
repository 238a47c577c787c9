/*
 * Binds each location row: the name goes in tv_location_name, and iv_flag is visible only for the
 * location marked selected, serving as the current-location mark.
 */
package com.ai.addxsettings.ui;

import androidx.annotation.Nullable;

import com.ai.addx.model.LocationBean;
import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxbase.adapter.base.BaseViewHolder;
import com.ai.addxsettings.R;

import java.util.List;

public class RebindLocationAdapter extends BaseQuickAdapter<LocationBean, BaseViewHolder> {

    public RebindLocationAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, LocationBean item) {
        helper.setText(R.id.tv_location_name, item.getLocationName());
        helper.setVisible(R.id.iv_flag, item.isSelect());
    }
}
