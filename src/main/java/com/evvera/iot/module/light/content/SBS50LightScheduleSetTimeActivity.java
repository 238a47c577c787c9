/*
 * Collects the time part of a light schedule (start time, end time and week days), then passes the
 * filled schedule to the create screen or opens the conflict screen. The schedule and the list of
 * existing schedules arrive through the intent. The existing times are extracted once and kept for
 * the conflict check made on next. The time strings live in public fields that the refresh methods
 * read. refreshStartTime runs into refreshEndTime, which runs into refreshNextButton, so one call
 * redraws both labels and the button state. Week days come back from a separate screen as the
 * result of request 0x37.
 */
package com.evvera.iot.module.light.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.item.LightScheduleItem;
import com.evvera.iot.bean.item.LightSetTimeInfo;
import com.evvera.iot.bean.item.LightTimeItem;
import com.evvera.iot.dialog.HourMinutePickerDialog;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.xsense.security.R;

import app.device.sync.LightScheduleRepository;
import app.light.listener.SetTimeClickListener;
import app.log.AppLog;
import app.util.CheckUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"NonConstantResourceId", "SetTextI18n"})
public class SBS50LightScheduleSetTimeActivity extends BaseActivity {

    public static final int defaultCode = 0;

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.top_right_icon_ll1)
    public LinearLayout mTopRightIconLl1;
    @BindView(R.id.days_week_tv)
    public TextView mDaysWeekTv;
    @BindView(R.id.next_tv)
    public TextView mNextTv;
    @BindView(R.id.start_time_tv)
    public TextView mStartTimeTv;
    @BindView(R.id.end_time_tv)
    public TextView mEndTimeTv;

    // Schedule received under "schedule_item". init closes the screen when it is absent, so later
    // code uses it without a null check. The next button writes its times, days and enable flag
    // before passing it on.
    public LightScheduleItem scheduleItem;

    // Hour and minute strings that are shown and sent on. No method of this class assigns them, so
    // they stay null until written from outside. After a change, refreshStartTime or
    // refreshEndTime must run so the labels and the button follow.
    public String startHour;
    public String startMinute;
    public String endHour;
    public String endMinute;
    // Selected week days as strings. The reference is final, so onActivityResult clears and
    // refills the list in place. An empty list keeps the next button disabled.
    public final ArrayList daysNumberList = new ArrayList<String>();

    // Times of the schedules that already exist. getIntentSchedule replaces this list, and next
    // compares the new time against it.
    public List<LightTimeItem> existTimeList = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sbs50_light_add_schedule_time;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        dimLoadingBackground();
        setLoadingBackPressed(false);
        setupTitleView();
        // Without a schedule there is nothing to edit, so the screen closes before any label is
        // drawn.
        boolean isSuccess = getIntentSchedule();
        if (!isSuccess) {
            finish();
            return;
        }

        // Starts the label chain; refreshStartTime also redraws the end label and the next button,
        // which stays disabled while any time part or the day list is empty.
        refreshDaysWeekText();
        refreshStartTime();
    }

    private void setupTitleView() {
        mTopTitleTv.setText(getString(R.string.text_setting_time));
        mTopRightIconLl1.setVisibility(View.VISIBLE);
    }

    // Returns false for a missing intent or a missing schedule. When only the schedule is missing,
    // existTimeList has still been replaced.
    private boolean getIntentSchedule() {
        Intent intent = getIntent();
        if (intent == null) {
            return false;
        }
        scheduleItem = (LightScheduleItem) intent.getSerializableExtra("schedule_item");
        // The list is read as a raw List and handed to the repository, which yields the time items
        // used by the conflict check.
        List scheduleList = (List) intent.getSerializableExtra("schedule_list");
        existTimeList = LightScheduleRepository.getExistTimeList(scheduleList);
        AppLog.d("测试log 已存在时间: " + new Gson().toJson(existTimeList));
        return scheduleItem != null;
    }

    @OnClick({R.id.close_view, R.id.top_right_icon_ll1,
            R.id.start_time_rl, R.id.end_time_rl,
            R.id.days_week_rl, R.id.next_tv})
    public void onViewClicked(View view) {
        // Goes on only when CheckUtils.isFastClick() returns true. This check comes on top of the
        // debouncing already done by the bound listeners.
        if (!CheckUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;

            case R.id.top_right_icon_ll1:
                startGiveUpEditDialog();
                break;

            case R.id.start_time_rl:
                startTimeDialog();
                break;

            case R.id.end_time_rl:
                endTimeDialog();
                break;

            case R.id.days_week_rl:
                // The current days are passed so the picker can show them. The answer arrives in
                // onActivityResult under request 0x37.
                Intent intent = new Intent(activity, SBS50LightDaysWeekActivity.class);
                intent.putExtra("number_list", daysNumberList);
                startActivityForResult(intent, 0x37);
                break;

            // Reached only while the button is enabled, which refreshNextButton allows once all
            // four time parts and at least one day are set.
            case R.id.next_tv:
                LightSetTimeInfo timeInfo = new LightSetTimeInfo();
                timeInfo.setDaysNumberList(daysNumberList);
                timeInfo.setStartHour(startHour);
                timeInfo.setStartMinute(startMinute);
                timeInfo.setEndHour(endHour);
                timeInfo.setEndMinute(endMinute);
                // An empty result lets the schedule go on to the create screen. Otherwise the
                // conflict screen opens with the first returned item.
                List<LightTimeItem> conflictList = LightScheduleRepository.getTimeExistList(timeInfo, existTimeList);
                if (CheckUtils.isEmpty(conflictList)) {
                    // Times are stored by plain concatenation with no separator, so hour "07" and
                    // minute "30" become "0730". The schedule is also marked enabled with "1".
                    scheduleItem.setStartTime(startHour + startMinute);
                    scheduleItem.setEndTime(endHour + endMinute);
                    scheduleItem.setIsEnable("1");
                    scheduleItem.setWeekDays(daysNumberList);

                    Intent createIntent = new Intent(activity, SBS50LightScheduleCreateActivity.class);
                    createIntent.putExtra("schedule_item", scheduleItem);
                    startActivity(createIntent);
                } else {
                    // Only the first conflicting item is shown. It travels under the same
                    // "schedule_item" key, but as a LightTimeItem. In both branches this screen
                    // stays open underneath.
                    LightTimeItem timeItem = conflictList.get(0);
                    Intent conflictIntent = new Intent(activity, SBS50LightScheduleConflictActivity.class);
                    conflictIntent.putExtra("schedule_item", timeItem);
                    startActivity(conflictIntent);
                }
                break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only a 0x63 result for request 0x37. A null intent leaves the day list
        // untouched, while a missing list clears it, which disables next.
        if (requestCode == 0x37 && resultCode == 0x63) {
            if (data == null) {
                return;
            }
            ArrayList<String> selectList = data.getStringArrayListExtra("number_list");
            daysNumberList.clear();
            if (selectList != null) {
                daysNumberList.addAll(selectList);
            }
            refreshDaysWeekText();
            // Only the day text and the button depend on the days, so the time labels are not
            // redrawn.
            refreshNextButton();
        }
    }

    private void startTimeDialog() {
        // The picker opens at the current start values. The listener is built with this activity
        // and code 2; the end picker uses 0 and the give-up dialog uses 1.
        SetTimeClickListener listener = new SetTimeClickListener(this, 2);
        new HourMinutePickerDialog(activity)
                .setPickerListHour(HourMinutePickerDialog.getHour24List())
                .setPickerListMin(HourMinutePickerDialog.getMin59List())
                .setSelectHourText(startHour).setSelectMinText(startMinute)
                .setFinishSelectListener(listener).show();
    }

    private void endTimeDialog() {
        SetTimeClickListener listener = new SetTimeClickListener(this, 0);
        new HourMinutePickerDialog(activity)
                .setPickerListHour(HourMinutePickerDialog.getHour24List())
                .setPickerListMin(HourMinutePickerDialog.getMin59List())
                .setSelectHourText(endHour).setSelectMinText(endMinute)
                .setFinishSelectListener(listener).show();
    }

    // Confirmation that back and an outside tap cannot close. Only the right button reaches the
    // listener, which is built with code 1.
    private void startGiveUpEditDialog() {
        SetTimeClickListener listener = new SetTimeClickListener(this, 1);
        new TipNoIconDialog2(activity)
                .setLeftText(getString(R.string.text_cancel))
                .setRightText(getString(R.string.text_confirm))
                .setTipText(getString(R.string.text_giveup_edit))
                .setBackPressed(false)
                .setOnTouchOutCancel(false)
                .setOnRightClickListener(listener).show();
    }

    // Enables next only when start hour, start minute, end hour, end minute and the day list are
    // all non-empty. Each missing piece disables the button and returns early.
    public final void refreshNextButton() {
        if (CheckUtils.isEmpty(startHour) || CheckUtils.isEmpty(startMinute)) {
            mNextTv.setEnabled(false);
            return;
        }
        if (CheckUtils.isEmpty(endHour) || CheckUtils.isEmpty(endMinute)) {
            mNextTv.setEnabled(false);
            return;
        }
        if (CheckUtils.isEmpty(daysNumberList)) {
            mNextTv.setEnabled(false);
            return;
        }
        mNextTv.setEnabled(true);
    }

    // Hides the days label when the repository yields empty text for the current list, instead of
    // showing a blank line.
    public final void refreshDaysWeekText() {
        String daysWeekText = LightScheduleRepository.getDaysWeekText(daysNumberList);
        if (CheckUtils.isEmpty(daysWeekText)) {
            mDaysWeekTv.setVisibility(View.GONE);
        } else {
            mDaysWeekTv.setVisibility(View.VISIBLE);
            mDaysWeekTv.setText(daysWeekText);
        }
    }

    // Shows "HH:MM" built from the two strings, so "07" and "30" give "07:30", or a blank when
    // either is empty. It always runs refreshEndTime, because the end label's next-day mark
    // depends on the start time.
    public final void refreshStartTime() {
        if (CheckUtils.isEmpty(startHour) || CheckUtils.isEmpty(startMinute)) {
            mStartTimeTv.setText("");
        } else {
            mStartTimeTv.setText(startHour + ":" + startMinute);
        }
        refreshEndTime();
    }

    // When LightScheduleRepository.isNextDayTime returns true for the start and end pair, an end
    // of "06:00" is shown as the next-day string, a space, then "06:00". The method then refreshes
    // the next button.
    public final void refreshEndTime() {
        if (CheckUtils.isEmpty(endHour) || CheckUtils.isEmpty(endMinute)) {
            mEndTimeTv.setText("");
        } else {
            String text = endHour + ":" + endMinute;
            boolean isNextDay = LightScheduleRepository.isNextDayTime(startHour, startMinute, endHour, endMinute);
            if (isNextDay) {
                text = getString(R.string.text_next_day) + " " + text;
            }
            mEndTimeTv.setText(text);
        }
        refreshNextButton();
    }

}
