/*
 * Lists the users a device is shared with, showing each user's name and account. It registers the
 * swipe_right view for child clicks, so the host screen gets the row position and can offer to
 * remove that share.
 */
package com.ai.addxsettings.ui.share;

import androidx.annotation.Nullable;

import com.ai.addx.model.SharedStatueResponse;
import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxbase.adapter.base.BaseViewHolder;
import com.ai.addxsettings.R;

import java.util.List;

public class DeviceShareAdminAdapter extends BaseQuickAdapter {

    public DeviceShareAdminAdapter(@Nullable List data) {
        super(R.layout.item_shared_device, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object object) {
        SharedStatueResponse.SharedStatueData.SharedUser item =
            (SharedStatueResponse.SharedStatueData.SharedUser) object;
        helper.setText(R.id.tv_user_name, item.getUserName());
        helper.setText(R.id.tv_user_email, item.getUserAccount());
        // Clicks on this view reach the adapter's OnItemChildClickListener.
        helper.addOnClickListener(R.id.swipe_right);
    }
}
