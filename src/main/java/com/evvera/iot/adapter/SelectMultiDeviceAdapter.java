/*
 * Lists devices for multi-selection, each row showing a name, a type icon, a checkbox and a status
 * line. convert binds each DeviceBean, then calls setItemAlpha. That call fades the row's children
 * and also enables or disables the row container. So online status decides both how a row looks
 * and whether its container responds. Every branch sets visibility, text, colour and alpha, so
 * recycled rows carry nothing over from earlier devices.
 */
package com.evvera.iot.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.bean.result.DeviceBean;
import com.xsense.security.R;

import java.util.List;

import app.alarm.DeviceIconMapper;

import app.util.CheckUtils;
import app.util.ResourceUtils;

public class SelectMultiDeviceAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {


    public SelectMultiDeviceAdapter(List<DeviceBean> data) {
        super(R.layout.item_multi_device_select, data);
        // Container taps reach the child-click listener. A disabled Android view does not fire its
        // click listener, so offline rows report no container clicks.
        addChildClickViewIds(R.id.item_device_contain_rl);
    }

    /**
     * sp is an alpha from 0 to 1, and only exactly 1.0f enables the container, so 0.3f disables
     * it. Every direct child except bottom_line_view takes the alpha, which keeps the divider line
     * fully opaque. Nested descendants are not visited on their own.
     */
    public final void setItemAlpha(BaseViewHolder helper, float sp) {
        ViewGroup itemContainRl = helper.getView(R.id.item_device_contain_rl);
        itemContainRl.setEnabled(sp == 1.0f);
        for (int i = 0; i < itemContainRl.getChildCount(); i++) {
            if (itemContainRl.getChildAt(i).getId() != R.id.bottom_line_view) {
                itemContainRl.getChildAt(i).setAlpha(sp);
            }
        }
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, DeviceBean item) {
        //设备名称
        helper.setText(R.id.title_tv, item.getDeviceName());
        //设备图标
        helper.setBackgroundResource(R.id.device_icon_iv, DeviceIconMapper.getIconResId(item.getDeviceType()));
        //选择
        if (item.isSelect()) {
            helper.setBackgroundResource(R.id.select_status_iv, R.drawable.checkbox_check_red);
        } else {
            helper.setBackgroundResource(R.id.select_status_iv, R.drawable.checkbox_uncheck);
        }
        //描述
        TextView subDesTv = helper.getView(R.id.sub_des_tv);
        // Only the value 1 counts as online; any other value, such as 0, is treated as offline.
        if (1 == item.getOnline()) {
            // Online devices show their group name in grey, or hide the status line entirely when
            // there is no group name.
            if (CheckUtils.isEmpty(item.getGroupName())) {
                subDesTv.setVisibility(View.GONE);
            } else {
                subDesTv.setVisibility(View.VISIBLE);
                subDesTv.setText(item.getGroupName());
            }
            subDesTv.setTextColor(ContextCompat.getColor(getContext(), R.color.text_999999));
            setItemAlpha(helper, 1.0f);
        } else {
            // Offline always shows the red offline text in place of any group name, and fades the
            // row to 0.3 alpha.
            subDesTv.setVisibility(View.VISIBLE);
            subDesTv.setText(ResourceUtils.getStringById(R.string.text_offline));
            subDesTv.setTextColor(ContextCompat.getColor(getContext(), R.color.red_theme));
            setItemAlpha(helper, 0.3f);
        }
    }
}
