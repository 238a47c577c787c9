/*
 * Screen for editing an existing light schedule's start time, end time and weekdays, and for
 * renaming or deleting it. On init it reads the schedule and device from the intent, subscribes to
 * the device's station topic and asks the presenter for the schedule list. The success callback
 * swaps in the fresh copy that has the same id and seeds both editedTime and originalTime from it.
 * Pickers, sub-screens and dialogs change editedTime. Every refresh ends by enabling Next only
 * when weekdays are set and editedTime differs from originalTime. Next sends a modified clone
 * through the presenter, and outcomes go back to the caller as result codes 91 (changed or
 * renamed) and 801 (deleted).
 */
package com.evvera.iot.module.light.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.item.LightScheduleItem;
import com.evvera.iot.bean.item.LightSetTimeInfo;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.dialog.HourMinutePickerDialog;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.light.listener.LightEditStopScheduleListener;

import app.device.sync.LightScheduleRepository;

import app.light.LightSchedulePresenter;
import app.light.LightSchedulePresenterImpl;
import app.light.LightScheduleView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.util.CheckUtils;
import app.util.ToastUtils;

/**
 * Light Schedule Edit
 */
@SuppressLint({"NonConstantResourceId", "SetTextI18n"})
public class SBS50LightEditStopScheduleActivity
        extends BaseActivity<LightSchedulePresenter>
        implements LightScheduleView {
    // Bound from the layout by id. These fields are valid only while the views are bound.
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.top_right_icon_ll1)
    public LinearLayout mTopRightIconLl1;
    @BindView(R.id.top_right_icon_iv1)
    public ImageView mTopRightIconIv;
    @BindView(R.id.name_tv)
    public TextView mNameTv;
    @BindView(R.id.start_time_tv)
    public TextView mStartTimeTv;
    @BindView(R.id.end_time_tv)
    public TextView mEndTimeTv;
    @BindView(R.id.days_week_tv)
    public TextView mDaysWeekTv;
    @BindView(R.id.next_tv)
    public TextView mNextTv;

    // Schedule being edited. It comes first from the intent and is then replaced by the matching
    // entry of the queried list. Only its name is changed in place.
    public LightScheduleItem schedule;
    public DeviceBean device;
    // Both start as empty placeholders and are replaced once the query succeeds. Until then,
    // change detection compares these defaults.
    public LightSetTimeInfo editedTime = new LightSetTimeInfo();
    public LightSetTimeInfo originalTime = new LightSetTimeInfo();

    // Set when a change request is sent and cleared only on failure. While it is set, every click
    // is dropped.
    public boolean changing;
    // Set when the name sub-screen returns 91, so that finish reports 91 even if the times were
    // never saved.
    public boolean nameChanged;

    @Override
    public LightSchedulePresenter setPresenter() {
        // Results from this presenter come back through the LightScheduleView callbacks below.
        return new LightSchedulePresenterImpl(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sbs50_light_edit_schedule;
    }

    @Override
    public void finish() {
        // Sends 91 with no data when the name sub-screen reported a rename and no other result was set.
        if (nameChanged) {
            setResult(91);
        }
        super.finish();
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        { // Normal UI
            setLoadingBackPressed(false);
            mTopTitleTv.setText(getString(R.string.text_change_schedule));
            { // TopRightIconLl1
                mTopRightIconLl1.setVisibility(View.VISIBLE);
                mTopRightIconIv.setBackgroundResource(R.drawable.default_delete_rad);
            }
            // Next stays disabled until an edit leaves at least one weekday and makes editedTime
            // differ from originalTime.
            mNextTv.setEnabled(false);
        }

        { // Data
            if (getIntent() != null) {
                // Both extras are required. If either is missing, the screen closes at once.
                this.schedule = (LightScheduleItem) getIntent().getSerializableExtra("schedule_item");
                this.device = (DeviceBean) getIntent().getSerializableExtra("device_bean");
            }

            if (schedule == null || device == null) {
                finish();
            } else {
                // The views are filled only later, in onQueryScheduleListSuccess, not here.
                presenter.subscribeTopic(device.getStationId());
                presenter.queryScheduleList(this.device);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 55 is the weekday sub-screen and 11 is the name sub-screen, matching the request codes
        // used in onViewClicked.
        if (requestCode == 55) {
            if (resultCode == 99) {
                if (data != null) {
                    ArrayList<String> numberList = data.getStringArrayListExtra("number_list");
                    // The list is cleared even when the result carries none. A null list therefore
                    // leaves no weekdays, and Next ends up disabled.
                    editedTime.getDaysNumberList().clear();
                    if (numberList != null) {
                        editedTime.getDaysNumberList().addAll(numberList);
                    }
                    refreshDaysWeek();
                    refreshNextState();
                }
            }
        } else if (requestCode == 11) {
            if (resultCode == 91) {
                // Set on any 91 result, even when no schedule comes back with it.
                nameChanged = true;
                if (data != null) {
                    LightScheduleItem newSchedule = (LightScheduleItem) data.getSerializableExtra("schedule_item");
                    if (newSchedule != null) {
                        // Only the name is copied. The edited times and days are untouched, and
                        // the name plays no part in the change comparison.
                        schedule.setSchedName(newSchedule.getSchedName());
                        mNameTv.setText(schedule.getSchedName());
                    }
                }
            }
        }
    }

    @OnClick({
            R.id.top_right_icon_ll1,
            R.id.next_tv,
            R.id.close_view,
            R.id.name_rl,
            R.id.start_time_rl,
            R.id.end_time_rl,
            R.id.days_week_rl,
    })
    public void onViewClicked(View view) {
        // The click is ignored when isFastClick returns false or a change is pending. In every
        // other case it is handled.
        if (!CheckUtils.isFastClick() || changing) {
            return;
        }
        switch (view.getId()) {
            case R.id.close_view: {
                onCloseClick();
                break;
            }
            case R.id.top_right_icon_ll1: { // Delete
                // The confirm button is handled by LightEditStopScheduleListener created with code
                // 4. This screen itself only shows the dialog.
                new TipNoIconDialog2(activity)
                        .setLeftText(getString(R.string.text_cancel))
                        .setRightText(getString(R.string.text_delete))
                        .setTipText(getString(R.string.text_delete_schedule))
                        .setBackPressed(false)
                        .setOnTouchOutCancel(false)
                        .setOnRightClickListener(new LightEditStopScheduleListener(this, 4))
                        .show();
                break;
            }
            case R.id.name_rl: { // Select Name
                Intent intent = new Intent(activity, SBS50LightScheduleSelectNameActivity.class);
                intent.putExtra("schedule_item", schedule);
                intent.putExtra("boolean_flag", true);
                startActivityForResult(intent, 11);
                break;
            }
            case R.id.start_time_rl: { // Select Start Time
                // Preselects the current edited start values. The choice comes back through the
                // listener with code 3, while the end picker below uses code 2.
                new HourMinutePickerDialog(activity)
                        .setPickerListHour(HourMinutePickerDialog.getHour24List())
                        .setPickerListMin(HourMinutePickerDialog.getMin59List())
                        .setSelectHourText(editedTime.getStartHour())
                        .setSelectMinText(editedTime.getStartMinute())
                        .setFinishSelectListener(new LightEditStopScheduleListener(this, 3))
                        .show();
                break;
            }
            case R.id.end_time_rl: { // Select End Time
                new HourMinutePickerDialog(activity)
                        .setPickerListHour(HourMinutePickerDialog.getHour24List())
                        .setPickerListMin(HourMinutePickerDialog.getMin59List())
                        .setSelectHourText(editedTime.getEndHour())
                        .setSelectMinText(editedTime.getEndMinute())
                        .setFinishSelectListener(new LightEditStopScheduleListener(this, 2))
                        .show();
                break;
            }
            case R.id.days_week_rl: { // Days Week
                Intent intent = new Intent(activity, SBS50LightDaysWeekActivity.class);
                // Passes the current weekday list, so the sub-screen opens with the existing
                // selection.
                intent.putExtra("number_list", (Serializable) editedTime.getDaysNumberList());
                startActivityForResult(intent, 55);
                break;
            }
            case R.id.next_tv: { // Next
                submitChange();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        onCloseClick();
    }

    public final void onCloseClick() {
        // Only the times and weekdays are compared. With no such edits the screen closes directly.
        // Otherwise a dialog asks first, and its buttons are handled by listener codes 0 and 1.
        if (originalTime.equalsTo(editedTime)) {
            finish();
        } else {
            new TipNoIconDialog2(activity)
                    .setTipText(getString(R.string.sms_sensitivity_text_save))
                    .setLeftText(getString(R.string.sms_sensitivity_button_save))
                    .setRightText(getString(R.string.text_save))
                    .setBackPressed(false)
                    .setOnTouchOutCancel(false)
                    .setOnLeftClickListener(new LightEditStopScheduleListener(this, 0))
                    .setOnRightClickListener(new LightEditStopScheduleListener(this, 1))
                    .show();
        }
    }

    @Override
    public void onQueryScheduleListSuccess(List<LightScheduleItem> scheduleList) {
        // Matches on schedId. If nothing matches, the schedule from the intent is kept.
        for (LightScheduleItem item : scheduleList) {
            if (schedule.getSchedId().equals(item.getSchedId())) {
                this.schedule = item;
                break;
            }
        }
        // Both objects are rebuilt from the fresh schedule, so change detection measures against
        // the values just queried rather than the intent copy.
        this.editedTime = LightSetTimeInfo.create(schedule);
        this.originalTime = LightSetTimeInfo.create(schedule);
        mNameTv.setText(schedule.getSchedName());
        refreshDaysWeek();
        // refreshStartTime also refreshes the end time and then the Next state, so Next is current
        // once this returns.
        refreshStartTime();
    }

    @Override
    public void onQueryScheduleListFailed(String error) {
        ToastUtils.showShortToast(error);
    }

    @Override
    public void onChangeScheduleSuccess(LightScheduleItem newSchedule) {
        ToastUtils.showShortToast(getString(R.string.text_smart_door_state_start_success));
        Intent intent = new Intent();
        intent.putExtra("schedule_item", newSchedule);
        this.nameChanged = false;
        setResult(91, intent);
        finish();
    }

    @Override
    public void onChangeScheduleFailed(String error) {
        // Clearing the flag lets clicks through again, so the user can retry.
        this.changing = false;
        ToastUtils.showShortToast(error);
    }

    @Override
    public void onDeleteScheduleSuccess(LightScheduleItem schedule) {
        ToastUtils.showShortToast(getString(R.string.text_schedule_deleted));
        Intent intent = new Intent();
        intent.putExtra("schedule_item", schedule);
        // 801 tells the caller the schedule is gone and returns the deleted item.
        this.nameChanged = false;
        setResult(801, intent);
        finish();
    }

    @Override
    public void onDeleteScheduleFailed(String error) {
        ToastUtils.showShortToast(error);
    }

    public final void submitChange() {
        this.changing = true;
        // A clone carries the edits, and the held schedule is not the object being changed if the
        // request fails.
        LightScheduleItem newSchedule = this.schedule.clone();
        newSchedule.setStartTime(editedTime.getStartHour() + editedTime.getStartMinute());
        newSchedule.setEndTime(editedTime.getEndHour() + editedTime.getEndMinute());
        newSchedule.setWeekDays(editedTime.getDaysNumberList());
        presenter.changeSchedule(newSchedule);
    }

    public final void refreshNextState() {
        // An empty weekday list disables Next whatever else was edited.
        if (CheckUtils.isEmpty(editedTime.getDaysNumberList())) {
            mNextTv.setEnabled(false);
        } else {
            mNextTv.setEnabled(!originalTime.equalsTo(editedTime));
        }
    }

    public final void refreshStartTime() {
        // Hour and minute are joined with a colon as they are stored, with no extra formatting.
        String timeText = editedTime.getStartHour() + ":" + editedTime.getStartMinute();
        mStartTimeTv.setText(timeText);
        refreshEndTime();
    }

    public final void refreshEndTime() {
        String timeText = editedTime.getEndHour() + ":" + editedTime.getEndMinute();
        String nextDayText = getString(R.string.text_next_day);
        // When LightScheduleRepository.isNextDayTime reports that the end falls on the next day,
        // the next-day label is put in front of the end time.
        if (LightScheduleRepository.isNextDayTime(editedTime.getStartHour(), editedTime.getStartMinute(),
                editedTime.getEndHour(), editedTime.getEndMinute())) {
            timeText = nextDayText + " " + timeText;
        }
        mEndTimeTv.setText(timeText);
        // The end time is the last value refreshed after any time change, so it also updates Next.
        refreshNextState();
    }

    public final void refreshDaysWeek() {
        String daysWeek = LightScheduleRepository.getDaysWeekText(editedTime.getDaysNumberList());
        // Empty text hides the value view instead of showing a blank row.
        if (CheckUtils.isEmpty(daysWeek)) {
            mDaysWeekTv.setVisibility(View.GONE);
        } else {
            mDaysWeekTv.setVisibility(View.VISIBLE);
            mDaysWeekTv.setText(daysWeek);
        }
    }

    public static final int DEFAULT_FLAG = 0;
}
