/*
 * Binds SelectMultiDeviceItem rows with a title, an icon from DeviceIconMapper for the device
 * type, a selection indicator, an optional coloured subtitle and a normal or dimmed look. Two
 * adapter-wide switches, set through setStatusIconType and setHideSelectIcon, change how the
 * indicator is drawn on every row. Neither setter refreshes the list, so the caller must redraw it
 * for a change to show. Items that are not enabled are dimmed and their row container is disabled.
 */
package com.evvera.iot.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.bean.item.SelectMultiDeviceItem;
import com.xsense.security.R;

import java.util.List;

import app.alarm.DeviceIconMapper;

import app.util.CheckUtils;

public class GroupScheduleDeviceAdapter extends BaseQuickAdapter<SelectMultiDeviceItem, BaseViewHolder> {

    /**
     * 0 draws a red-checked or empty checkbox. Any other value draws a green yes or a red no icon
     * for the same isSelect flag.
     */
    private int statusIconType = 0; // 状态icon类型 0:勾选框， 其他:对错图标
    private boolean hideSelectIcon = false; // 是否隐藏选中状态按钮

    public GroupScheduleDeviceAdapter(List<SelectMultiDeviceItem> data) {
        super(R.layout.item_group_schedule_device, data);
        addChildClickViewIds(R.id.item_device_contain_rl);
    }

    /**
     * Dims every child of the row container except the bottom line. The container is enabled only
     * at alpha exactly 1.0, so a row at 0.3 stops taking clicks on its container.
     */
    private void setItemAlpha(BaseViewHolder helper, float alpha) {
        ViewGroup group = (ViewGroup) helper.getView(R.id.item_device_contain_rl);
        group.setEnabled(alpha == 1.0f);
        for (int i = 0; i < group.getChildCount(); i++) {
            if(group.getChildAt(i).getId() !=  R.id.bottom_line_view){
                group.getChildAt(i).setAlpha(alpha);
            }
        }
    }

    @Override protected void convert(BaseViewHolder holder, SelectMultiDeviceItem data) {
        holder.setText(R.id.title_tv, data.getTitle());
        holder.setBackgroundResource(R.id.device_icon_iv, DeviceIconMapper.getIconResId(data.getDeviceType()));

        ImageView iconView = holder.getView(R.id.select_status_iv);
        if (hideSelectIcon) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setVisibility(View.VISIBLE);
            if (statusIconType == 0) {
                if (data.isSelect()) {
                    holder.setBackgroundResource(R.id.select_status_iv, R.drawable.checkbox_check_red);
                } else {
                    holder.setBackgroundResource(R.id.select_status_iv, R.drawable.checkbox_uncheck);
                }
            } else {
                if (data.isSelect()) {
                    holder.setBackgroundResource(R.id.select_status_iv, R.drawable.icon_yes_green);
                } else {
                    holder.setBackgroundResource(R.id.select_status_iv, R.drawable.icon_no_red);
                }
            }
        }

        TextView tvSub = holder.getView(R.id.sub_des_tv);
        if (!CheckUtils.isEmpty(data.getSubtitle())) {
            tvSub.setVisibility(View.VISIBLE);
            // A subtitle colour id of 0 means none was set, and the default grey is used. Any
            // other value is taken as a colour resource id.
            if (data.getSubtitleColorId() == 0) {
                tvSub.setTextColor(ContextCompat.getColor(getContext(), R.color.text_999999));
            } else {
                tvSub.setTextColor(ContextCompat.getColor(getContext(), data.getSubtitleColorId()));
            }
            tvSub.setText(data.getSubtitle());
        } else {
            tvSub.setVisibility(View.GONE);
        }

        if (data.isEnable()) {
            setItemAlpha(holder, 1.0f);
        } else {
            setItemAlpha(holder, 0.3f);
        }
    }


    public void setStatusIconType(int i) {
        statusIconType = i;
    }

    public void setHideSelectIcon(boolean hideSelectIcon) {
        this.hideSelectIcon = hideSelectIcon;
    }
}
