/*
 * Lists DeviceBean entries by name only, one item_remote_list row per device, with no child click
 * ids registered.
 */
package com.evvera.iot.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.bean.result.DeviceBean;
import com.xsense.security.R;

import java.util.List;

public class RemoteListAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {
    public RemoteListAdapter(List<DeviceBean> data) {
        super(R.layout.item_remote_list, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, DeviceBean item) {
        // Only the device name is bound here; the other DeviceBean fields do not affect the row.
        helper.setText(R.id.device_name_tv, item.getDeviceName());
    }
}
