/*
 * Time step of creating a schedule for lights of a group: start and end time (hour/minute
 * pickers, GroupScheduleSetTimeListener 0 and 1) and the week days (SBS50LightDaysWeekActivity).
 * Next checks the times against the existing schedules of the chosen lights ("schedule_list");
 * a clash opens SBS50LightGroupScheduleConflictActivity with the clashing lights, otherwise the
 * schedule is created for all chosen lights ("device_list") at once; the station's result marks
 * each light done or not, and the list is shown in SBS50GroupScheduleResultActivity. The top right
 * button gives up and returns to the group's schedule list.
 */
package com.evvera.iot.module.light.content;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.item.LightScheduleItem;
import com.evvera.iot.bean.item.LightSetTimeInfo;
import com.evvera.iot.bean.item.LightTimeItem;
import com.evvera.iot.bean.item.SelectMultiDeviceItem;
import com.evvera.iot.bean.result.LightScheduleUpResult;
import com.evvera.iot.dialog.HourMinutePickerDialog;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.device.sync.LightScheduleRepository;
import app.light.CreateSchedulePresenter;
import app.light.GroupScheduleCreatePresenter;
import app.light.ScheduleCreateView;
import app.light.listener.GroupScheduleSetTimeListener;
import app.util.CheckUtils;
import app.util.ToastUtils;

/**
 * Collects a start time, an end time and week days for one schedule shared by several lights,
 * checks them against the lights' existing run times and hands the schedule to
 * GroupScheduleCreatePresenter. init requires the schedule_item extra and finishes at once without
 * it, then loads the chosen lights, builds existTimeList and subscribes the presenter to the
 * item's station. Days come back through onActivityResult, and both the days path and the time
 * refreshes end in refreshNextButton. createSchedule fills scheduleItem in place, and the
 * presenter answers through the ScheduleCreateView callbacks below.
 */
public class SBS50LightGroupScheduleSetTimeActivity extends BaseActivity<CreateSchedulePresenter> implements ScheduleCreateView {
    /**
     * Matched in onActivityResult together with result code 0x63 from the days screen.
     */
    public static final int REQUEST_CODE_DAYS = 0x37;

    public TextView mStartTimeTv;
    public TextView mEndTimeTv;
    public TextView mDaysWeekTv;
    public TextView mNextTv;

    /**
     * Required extra; createSchedule writes the device ids, times, enabled flag and days into this
     * same object before passing it to the presenter.
     */
    public LightScheduleItem scheduleItem;
    /** The chosen lights of the group. */
    public List<SelectMultiDeviceItem> deviceItems = new ArrayList<>();
    /**
     * Run times the chosen lights already hold, built once in init; createSchedule checks each new
     * time against it.
     */
    public List<LightTimeItem> existTimeList = new ArrayList<>();
    /**
     * All four parts start null and are joined as strings: startHour "07" and startMinute "30"
     * give "0730" in createSchedule and "07:30" on screen.
     */
    public String startHour;
    public String startMinute;
    public String endHour;
    public String endMinute;
    /**
     * Final and changed only in place, so the list sent to the days screen and set on the schedule
     * is this one object.
     */
    public final ArrayList<String> daysNumberList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_sbs50_light_add_schedule_time;
    }

    @Override
    public CreateSchedulePresenter setPresenter() {
        return new GroupScheduleCreatePresenter(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        dimLoadingBackground();
        setLoadingBackPressed(false);
        ((TextView) findViewById(R.id.top_title_tv)).setText(getString(R.string.text_setting_time));
        findViewById(R.id.top_right_icon_ll1).setVisibility(View.VISIBLE);
        mStartTimeTv = findViewById(R.id.start_time_tv);
        mEndTimeTv = findViewById(R.id.end_time_tv);
        mDaysWeekTv = findViewById(R.id.days_week_tv);
        mNextTv = findViewById(R.id.next_tv);
        // Without the schedule item nothing can be created, so the screen closes before any
        // listener or subscription is set.
        scheduleItem = (LightScheduleItem) getIntent().getSerializableExtra("schedule_item");
        if (scheduleItem == null) {
            finish();
            return;
        }
        // A missing device_list keeps the empty list, and with no lights refreshNextButton keeps
        // Next disabled.
        List<SelectMultiDeviceItem> devices = (List<SelectMultiDeviceItem>) getIntent().getSerializableExtra("device_list");
        if (devices != null) {
            deviceItems = devices;
        }
        existTimeList = LightScheduleRepository.getExistTimeList((List<LightScheduleItem>) getIntent().getSerializableExtra("schedule_list"));
        // The presenter is subscribed to the item's station before any create request can be sent.
        presenter.subscribeTopic(scheduleItem.getStationId());
        // One handler serves all six views and switches on the view id.
        for (int id : new int[]{R.id.close_view, R.id.top_right_icon_ll1, R.id.start_time_rl, R.id.end_time_rl,
                R.id.days_week_rl, R.id.next_tv}) {
            findViewById(id).setOnClickListener(this::onViewClicked);
        }
        // Run once so the texts match the start state; refreshStartTime also runs refreshEndTime
        // and refreshNextButton.
        refreshDaysWeekText();
        refreshStartTime();
    }

    public void onViewClicked(View view) {
        // Taps go on only when CheckUtils.isFastClick returns true.
        if (!CheckUtils.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.close_view) {
            finish();
        } else if (id == R.id.top_right_icon_ll1) {
            // The give-up dialog has back press and outside-touch cancel turned off; its confirm
            // button runs GroupScheduleSetTimeListener with type 0.
            new TipNoIconDialog2(activity).setLeftText(getString(R.string.text_cancel))
                    .setRightText(getString(R.string.text_confirm))
                    .setTipText(getString(R.string.text_giveup_edit))
                    .setBackPressed(false).setOnTouchOutCancel(false)
                    .setOnRightClickListener(new GroupScheduleSetTimeListener(this, 0)).show();
        } else if (id == R.id.start_time_rl) {
            // The type tells the shared listener which time is picked: 0 for the start and 1 for
            // the end; the current values preselect the wheels.
            showTimePicker(startHour, startMinute, 0);
        } else if (id == R.id.end_time_rl) {
            showTimePicker(endHour, endMinute, 1);
        } else if (id == R.id.days_week_rl) {
            Intent intent = new Intent(activity, SBS50LightDaysWeekActivity.class);
            // The current days go out under number_list, and the reply comes back under the same
            // key.
            intent.putExtra("number_list", daysNumberList);
            startActivityForResult(intent, REQUEST_CODE_DAYS);
        } else if (id == R.id.next_tv) {
            createSchedule();
        }
    }

    public final void showTimePicker(String hour, String minute, int type) {
        new HourMinutePickerDialog(activity)
                .setPickerListHour(HourMinutePickerDialog.getHour24List())
                .setPickerListMin(HourMinutePickerDialog.getMin59List())
                .setSelectHourText(hour).setSelectMinText(minute)
                .setFinishSelectListener(new GroupScheduleSetTimeListener(this, type)).show();
    }

    public final void createSchedule() {
        LightSetTimeInfo timeInfo = new LightSetTimeInfo();
        timeInfo.setDaysNumberList(daysNumberList);
        timeInfo.setStartHour(startHour);
        timeInfo.setStartMinute(startMinute);
        timeInfo.setEndHour(endHour);
        timeInfo.setEndMinute(endMinute);
        // Any returned entry stops creation and opens the conflict screen; this screen is not
        // finished, so the user comes back here to change the times.
        List<LightTimeItem> conflicts = LightScheduleRepository.getTimeExistList(timeInfo, existTimeList);
        if (!CheckUtils.isEmpty(conflicts)) {
            onScheduleConflict(conflicts);
            return;
        }
        // Only the ids of the chosen lights are sent; one request covers all of them.
        List<String> deviceIds = new ArrayList<>();
        for (SelectMultiDeviceItem item : deviceItems) {
            deviceIds.add(item.getDeviceId());
        }
        scheduleItem.setDeviceIds(deviceIds);
        // Hour and minute are joined with no separator, so "22" and "05" give "2205".
        scheduleItem.setStartTime(startHour + startMinute);
        scheduleItem.setEndTime(endHour + endMinute);
        // The new schedule is sent enabled.
        scheduleItem.setIsEnable("1");
        scheduleItem.setWeekDays(daysNumberList);
        presenter.createSchedule(scheduleItem);
    }

    @Override
    public void onCreateScheduleSuccess(LightScheduleUpResult result) {
        // A light is done when a map of the station's result holds "1" under its serial.
        for (SelectMultiDeviceItem item : deviceItems) {
            boolean done = false;
            // One map marking the serial is enough: maps {A:"0"} and {A:"1"} mark light A done,
            // while a serial missing from every map leaves it not done.
            for (Map<String, String> schedule : result.getSchedule()) {
                done |= "1".equals(schedule.get(item.getDeviceSn()));
            }
            // The select flag carries each light's outcome to the result screen.
            item.setSelect(done);
        }
        ToastUtils.showShortToast(getString(R.string.text_schedule_added));
        Intent intent = new Intent(activity, SBS50GroupScheduleResultActivity.class);
        // The list is either the Serializable extra or the ArrayList made with the field, so the
        // cast holds.
        intent.putExtra("device_list", (Serializable) deviceItems);
        startActivity(intent);
        // Closing here keeps back on the result screen from returning to the time step.
        finish();
    }

    @Override
    public void onCreateScheduleFailed(String reason) {
        // Only a toast is shown; the entered values stay so the user can try again.
        ToastUtils.showShortToast(reason);
    }

    @Override
    public void onScheduleConflict(List<LightTimeItem> conflictList) {
        Intent intent = new Intent(activity, SBS50LightGroupScheduleConflictActivity.class);
        // Copied into an ArrayList, which is Serializable, for the extra.
        intent.putExtra("conflict_list", new ArrayList<>(conflictList));
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the days screen's reply with result code 0x63 and data is taken; any other result
        // leaves the days unchanged.
        if (requestCode == REQUEST_CODE_DAYS && resultCode == 0x63 && data != null) {
            ArrayList<String> selectList = data.getStringArrayListExtra("number_list");
            // Replaced in place; a reply without the list clears every day, which turns Next off.
            daysNumberList.clear();
            if (selectList != null) {
                daysNumberList.addAll(selectList);
            }
            refreshDaysWeekText();
            refreshNextButton();
        }
    }

    public final void refreshNextButton() {
        // Next needs all four time parts, at least one day and one light; no start-before-end rule
        // applies here, because an earlier end is shown as the next day.
        mNextTv.setEnabled(!CheckUtils.isEmpty(startHour) && !CheckUtils.isEmpty(startMinute)
                && !CheckUtils.isEmpty(endHour) && !CheckUtils.isEmpty(endMinute)
                && !CheckUtils.isEmpty(daysNumberList) && !deviceItems.isEmpty());
    }

    public final void refreshDaysWeekText() {
        String text = LightScheduleRepository.getDaysWeekText(daysNumberList);
        mDaysWeekTv.setVisibility(CheckUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        mDaysWeekTv.setText(text);
    }

    public final void refreshStartTime() {
        // Blank until both start parts are set.
        mStartTimeTv.setText(CheckUtils.isEmpty(startHour) || CheckUtils.isEmpty(startMinute) ? "" : startHour + ":" + startMinute);
        // The end text depends on the start, so it is refreshed along with it.
        refreshEndTime();
    }

    public final void refreshEndTime() {
        if (CheckUtils.isEmpty(endHour) || CheckUtils.isEmpty(endMinute)) {
            mEndTimeTv.setText("");
        } else {
            String text = endHour + ":" + endMinute;
            // When LightScheduleRepository.isNextDayTime reports that the end falls on the next
            // day, the next-day label is put before the time, e.g. the label followed by "06:00".
            if (LightScheduleRepository.isNextDayTime(startHour, startMinute, endHour, endMinute)) {
                text = getString(R.string.text_next_day) + " " + text;
            }
            mEndTimeTv.setText(text);
        }
        // Every time refresh ends here, so Next always follows the current fields.
        refreshNextButton();
    }
}
