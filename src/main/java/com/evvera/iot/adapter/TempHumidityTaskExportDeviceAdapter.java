/*
 * Lists devices that can be picked for a temperature and humidity export task. Each row shows the
 * device name and a checkbox image set from its select flag.
 */
package com.evvera.iot.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.bean.result.DeviceBean;
import com.xsense.security.R;

import java.util.List;

public class TempHumidityTaskExportDeviceAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {


    public TempHumidityTaskExportDeviceAdapter(List<DeviceBean> data) {
        super(R.layout.item_temp_humidity_task_export, data);
        // Row taps on item_rl reach the child-click listener. The adapter never toggles selection
        // itself, so whoever handles the tap updates isSelect and rebinds the row.
        addChildClickViewIds(R.id.item_rl);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, DeviceBean item) {
        //设备名称
        helper.setText(R.id.device_name_tv, item.getDeviceName());

        //选择
        if (item.isSelect()) {
            // Unlike the room adapters, this check mark is set as the image source rather than the
            // background.
            helper.setImageResource(R.id.check_item, R.drawable.checkbox_check_red);
        } else {
            helper.setImageResource(R.id.check_item, R.drawable.checkbox_uncheck);
        }
    }
}
