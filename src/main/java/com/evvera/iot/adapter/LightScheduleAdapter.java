/*
 * Renders light schedule items with the name, an enable switch, a start-end time range and weekday
 * text. Unlike the group variant, it shows no device name. LightScheduleRepository decides whether
 * the end time falls on the next day, and if so a localized next-day label is inserted before the
 * end time. The switchHidden flag hides the switch on all rows. Taps on contain_rl and open_view
 * are child clicks.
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
public class LightScheduleAdapter extends BaseQuickAdapter<LightScheduleItem, BaseViewHolder> {

    public boolean switchHidden = false;

    public LightScheduleAdapter(List<LightScheduleItem> data) {
        super(R.layout.item_light_schedule, data);
        addChildClickViewIds(R.id.contain_rl);
        addChildClickViewIds(R.id.open_view);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, LightScheduleItem scheduleItem) {
        baseViewHolder.setText(R.id.name_tv, scheduleItem.getSchedName());

        SwitchButton openView = baseViewHolder.getView(R.id.open_switch);
        // A schedule is shown as enabled only when getIsEnable() is exactly "1"; null or any other
        // value leaves the switch off.
        openView.setChecked("1".equals(scheduleItem.getIsEnable()));

        // Both visibility branches run on every bind so recycled rows follow the current flag.
        if (switchHidden) {//为true时隐藏掉开关按钮
            openView.setVisibility(View.GONE);
        } else {
            openView.setVisibility(View.VISIBLE);
        }

        String startHour = scheduleItem.getTimeHour(scheduleItem.getStartTime());
        String startMinute = scheduleItem.getTimeMinute(scheduleItem.getStartTime());

        String endHour = scheduleItem.getTimeHour(scheduleItem.getEndTime());
        String endMinute = scheduleItem.getTimeMinute(scheduleItem.getEndTime());

        // The check takes the hour and minute strings of both ends, so the same values feed the
        // decision and the displayed text.
        boolean nextDay = LightScheduleRepository.isNextDayTime(startHour, startMinute, endHour, endMinute);
        String s1 = a_2.l(startHour, ":", startMinute, " - ");
        // 跨天计算
        String startEnd = nextDay ? (s1 + ResourceUtils.getStringById(R.string.text_next_day) + " " + endHour + ":" + endMinute)
                : a_2.l(s1, endHour, ":", endMinute);
        // For a range that crosses midnight, s1 is followed by the next-day label, a space and end
        // hour:minute; otherwise s1 is joined directly with the end hour and minute.
        baseViewHolder.setText(R.id.start_end_time_tv, startEnd);

        String daysWeek = LightScheduleRepository.getDaysWeekText(scheduleItem.getWeekDays());
        baseViewHolder.setText(R.id.date_tv, daysWeek);
    }

    /**
     * 设置不需要显示开关按钮
     */
    public void hideSwitchButton() {
        // Only the flag changes; rows already bound keep their switch until they are rebound.
        switchHidden = true;
    }
}
