/*
 * Shows one row per permission, with its name and a status of enabled or disabled.
 */
package com.ai.addxsettings.ui.share;

import androidx.annotation.Nullable;

import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxbase.adapter.base.BaseViewHolder;
import com.ai.addxsettings.R;

import java.util.List;

import app.model.PermissionItem;

public class DeviceShareGuestAdapter extends BaseQuickAdapter {

    public DeviceShareGuestAdapter(@Nullable List data) {
        super(R.layout.item_shared_permission, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object object) {
        PermissionItem item = (PermissionItem) object;
        helper.setText(R.id.tv_permission_name, item.getPermissionName());
        // For example, getEnable true shows R.string.enabled, and false shows R.string.disable.
        helper.setText(R.id.tv_permission,
            item.getEnable() ? R.string.enabled : R.string.disable);
    }
}
