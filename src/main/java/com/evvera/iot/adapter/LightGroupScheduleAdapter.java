/*
 * Renders light-group schedule items with the schedule name, the device name, an enable switch, a
 * start-end time range and weekday text. LightScheduleRepository decides whether the range crosses
 * midnight; if it does, a localized next-day label is placed before the end time. hideSwitchButton
 * sets switchHidden, which hides the switch on every row bound afterwards. Taps on contain_rl and
 * open_view are delivered as child clicks.
 */
package com.evvera.iot.adapter;

import android.annotation.SuppressLint;
import android.support.v4.media.a_2;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.bean.item.LightScheduleItem;
import com.evvera.iot.view.SwitchButton;
import com.xsense.security.R;

import app.device.sync.LightScheduleRepository;

import java.util.List;

import app.util.ResourceUtils;

@SuppressLint("SetTextI18n")
public class LightGroupScheduleAdapter extends BaseQuickAdapter<LightScheduleItem, BaseViewHolder> {

    public boolean switchHidden = false;

    public LightGroupScheduleAdapter(List<LightScheduleItem> data) {
        super(R.layout.item_light_group_schedule, data);
        addChildClickViewIds(R.id.contain_rl);
        addChildClickViewIds(R.id.open_view);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, LightScheduleItem scheduleItem) {
        baseViewHolder.setText(R.id.name_tv, scheduleItem.getSchedName());

        baseViewHolder.setText(R.id.device_name_tv, scheduleItem.getDeviceName());

        SwitchButton openView = baseViewHolder.getView(R.id.open_switch);
        // Only the exact string "1" checks the switch; null or any other value shows it off.
        openView.setChecked("1".equals(scheduleItem.getIsEnable()));

        // Visibility is set in both branches so a recycled row never carries over the other state.
        if (switchHidden) {//为true时隐藏掉开关按钮
            openView.setVisibility(View.GONE);
        } else {
            openView.setVisibility(View.VISIBLE);
        }

        // Hour and minute strings are taken separately from the start and end times and are used
        // both for the midnight check and for the displayed text.
        String startHour = scheduleItem.getTimeHour(scheduleItem.getStartTime());
        String startMinute = scheduleItem.getTimeMinute(scheduleItem.getStartTime());

        String endHour = scheduleItem.getTimeHour(scheduleItem.getEndTime());
        String endMinute = scheduleItem.getTimeMinute(scheduleItem.getEndTime());

        boolean nextDay = LightScheduleRepository.isNextDayTime(startHour, startMinute, endHour, endMinute);
        String s1 = a_2.l(startHour, ":", startMinute, " - ");
        // 跨天计算
        String startEnd = nextDay ? (s1 + ResourceUtils.getStringById(R.string.text_next_day) + " " + endHour + ":" + endMinute)
                : a_2.l(s1, endHour, ":", endMinute);
        // When the range crosses midnight, the text is s1 followed by the localized next-day
        // label, a space and the end hour:minute. Otherwise it is s1 joined with the end hour and
        // minute.
        baseViewHolder.setText(R.id.start_end_time_tv, startEnd);

        // The weekday text is built by the repository from the item's weekDays value.
        String daysWeek = LightScheduleRepository.getDaysWeekText(scheduleItem.getWeekDays());
        baseViewHolder.setText(R.id.date_tv, daysWeek);
    }

    /**
     * 设置不需要显示开关按钮
     */
    public void hideSwitchButton() {
        // No notify call is made, so call this before the rows are first bound or refresh the
        // adapter afterwards.
        switchHidden = true;
    }
}
