/*
 * Edits an existing light schedule (its name, weekdays, start time and end time) and lets the user
 * delete it. init reads the "schedule_item" extra, subscribes the presenter to the schedule's
 * station, and keeps two LightSetTimeInfo snapshots so edits can be compared with the starting
 * values. The name and the weekdays are chosen in child screens (request codes 11 and 55), while
 * times come from picker dialogs whose results pass through LightEditScheduleListener. Saving and
 * deleting go through the presenter, whose callbacks set the result code (91 for changed, 801 for
 * deleted) and close the screen.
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
import com.evvera.iot.dialog.HourMinutePickerDialog;
import com.evvera.iot.dialog.TipNoIconDialog2;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.light.LightSchedulePresenter;
import app.light.LightScheduleView;
import app.light.LightSchedulePresenterImpl;
import app.light.listener.LightEditScheduleListener;
import app.device.sync.LightScheduleRepository;
import app.util.CheckUtils;
import app.util.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：编辑日程
 */
@SuppressLint({"NonConstantResourceId", "SetTextI18n"})
public class SBS50LightEditScheduleActivity extends BaseActivity<LightSchedulePresenter> implements LightScheduleView {
    // 标题栏 文本
    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    // 标题栏 删除图标
    @BindView(R.id.top_right_icon_ll1)
    public LinearLayout mTopRightIconLl1;
    @BindView(R.id.top_right_icon_iv1)
    public ImageView mTopRightIconIv;
    // 日程名称
    @BindView(R.id.name_tv)
    public TextView mNameTv;
    // 周天
    @BindView(R.id.days_week_tv)
    public TextView mDaysWeekTv;
    // 开启时间
    @BindView(R.id.start_time_tv)
    public TextView mStartTimeTv;
    // 关闭时间
    @BindView(R.id.end_time_tv)
    public TextView mEndTimeTv;
    // 下一步 按钮
    @BindView(R.id.next_tv)
    public TextView mNextTv;
    // 日程
    public LightScheduleItem scheduleItem;

    // 时间数据
    public LightSetTimeInfo editedTimeInfo = new LightSetTimeInfo();

    // 初始时间
    public LightSetTimeInfo originalTimeInfo = new LightSetTimeInfo();

    // 日程是否改变
    public boolean scheduleChanged;

    // 是否正在提交
    public boolean submitting;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sbs50_light_edit_schedule;
    }

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        dimLoadingBackground();
        setLoadingBackPressed(false);
        mTopTitleTv.setText(getString(R.string.text_change_schedule));
        mTopRightIconLl1.setVisibility(View.VISIBLE);
        mTopRightIconIv.setBackgroundResource(R.drawable.default_delete_rad);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves scheduleItem null, and the screen then closes without setting
            // up any views.
            scheduleItem = (LightScheduleItem) intent.getSerializableExtra("schedule_item");
        }
        if (scheduleItem == null) {
            finish();
        } else {
            // 订阅主题
            presenter.subscribeTopic(scheduleItem.getStationId());
            // Both snapshots come from separate create calls. onCloseClick and updateNextButton
            // compare them with equalsTo, so only editedTimeInfo should change while the screen is
            // open.
            editedTimeInfo = LightSetTimeInfo.create(scheduleItem);
            originalTimeInfo = LightSetTimeInfo.create(scheduleItem);
            mNameTv.setText(scheduleItem.getSchedName());
            updateDaysWeekText();
            // This also fills the end time and sets the save button state, because
            // updateStartTimeText calls updateEndTimeText, which calls updateNextButton.
            updateStartTimeText();
        }
    }

    @OnClick({R.id.top_right_icon_ll1, R.id.close_view, R.id.name_rl, R.id.days_week_rl, R.id.start_time_rl, R.id.end_time_rl, R.id.next_tv})
    public void onViewClicked(View view) {
        // The early return applies on a fast click or while a save is in progress; in every other
        // case the click is handled.
        if (!CheckUtils.isFastClick() || submitting) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.top_right_icon_ll1) {
            // Each use of LightEditScheduleListener passes a different int: 2 here for the delete
            // confirmation, 3 and 4 for the start and end time pickers, and 0 and 1 for the
            // buttons of the save prompt.
            new TipNoIconDialog2(activity).setLeftText(getString(R.string.text_cancel)).setRightText(getString(R.string.text_delete)).setTipText(getString(R.string.text_delete_schedule)).setBackPressed(false).setOnTouchOutCancel(false).setOnRightClickListener(new LightEditScheduleListener(this, 2)).show();
        } else if (viewId == R.id.close_view) {
            onCloseClick();
        } else if (viewId == R.id.name_rl) {
            Intent intent = new Intent(activity, SBS50LightScheduleSelectNameActivity.class);
            intent.putExtra("schedule_item", scheduleItem);
            intent.putExtra("boolean_flag", true);
            // Request 11: if the name screen returns result 91, the schedule is marked as changed,
            // and the result may carry the new name.
            startActivityForResult(intent, 11);
        } else if (viewId == R.id.days_week_rl) {
            Intent intent = new Intent(activity, SBS50LightDaysWeekActivity.class);
            intent.putExtra("number_list", (Serializable) editedTimeInfo.getDaysNumberList());
            // Request 55: the day picker sends its list back with result 99 under the same
            // "number_list" key.
            startActivityForResult(intent, 55);
        } else if (viewId == R.id.start_time_rl) {
            // The pickers open on the current edited values and offer the lists from getHour24List
            // and getMin59List.
            new HourMinutePickerDialog(activity).setPickerListHour(HourMinutePickerDialog.getHour24List()).setPickerListMin(HourMinutePickerDialog.getMin59List()).setSelectHourText(editedTimeInfo.getStartHour()).setSelectMinText(editedTimeInfo.getStartMinute()).setFinishSelectListener(new LightEditScheduleListener(this, 3)).show();
        } else if (viewId == R.id.end_time_rl) {
            new HourMinutePickerDialog(activity).setPickerListHour(HourMinutePickerDialog.getHour24List()).setPickerListMin(HourMinutePickerDialog.getMin59List()).setSelectHourText(editedTimeInfo.getEndHour()).setSelectMinText(editedTimeInfo.getEndMinute()).setFinishSelectListener(new LightEditScheduleListener(this, 4)).show();
        } else if (viewId == R.id.next_tv) {
            submitSchedule();
        }
    }

    // 返回
    @Override
    public void onBackPressed() {
        onCloseClick();
    }

    // 返回
    public final void onCloseClick() {
        // Only time and day edits count here. A name change made in the child screen is reported
        // through scheduleChanged instead and does not bring up the prompt.
        if (!originalTimeInfo.equalsTo(editedTimeInfo)) {
            new TipNoIconDialog2(activity).setTipText(getString(R.string.sms_sensitivity_text_save)).setLeftText(getString(R.string.sms_sensitivity_button_save)).setRightText(getString(R.string.text_save)).setBackPressed(false).setOnTouchOutCancel(false).setOnLeftClickListener(new LightEditScheduleListener(this, 0)).setOnRightClickListener(new LightEditScheduleListener(this, 1)).show();
        } else {
            finish();
        }
    }

    @Override
    public void finish() {
        // This flag is set once the name screen returns 91, so the caller learns of a rename even
        // if the screen closes without saving the times.
        if (scheduleChanged) {
            setResult(91);
        }
        super.finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 55) {
            if (resultCode == 99 && data != null) {
                ArrayList<String> numbers = data.getStringArrayListExtra("number_list");
                // The day list is changed in place, so an empty or missing returned list leaves no
                // days selected, and that disables the save button.
                editedTimeInfo.getDaysNumberList().clear();
                if (numbers != null) editedTimeInfo.getDaysNumberList().addAll(numbers);
                updateDaysWeekText();
                updateNextButton();
            }
        } else if (requestCode == 11) {
            if (resultCode == 91) {
                scheduleChanged = true;
                if (data != null) {
                    LightScheduleItem item = (LightScheduleItem) data.getSerializableExtra("schedule_item");
                    if (item != null) {
                        // Only the name is copied from the returned item; every other field of
                        // scheduleItem keeps its value.
                        scheduleItem.setSchedName(item.getSchedName());
                        mNameTv.setText(scheduleItem.getSchedName());
                    }
                }
            }
        }
    }

    @Override
    public void onDeleteScheduleSuccess(LightScheduleItem item) {
        ToastUtils.showShortToast(getString(R.string.text_schedule_deleted));
        Intent intent = new Intent();
        intent.putExtra("schedule_item", item);
        // Returns the deleted item to the caller with result 801.
        scheduleChanged = false;
        setResult(801, intent);
        finish();
    }

    @Override
    public void onDeleteScheduleFailed(String message) {
        ToastUtils.showShortToast(message);
    }

    @Override
    public void onChangeScheduleSuccess(LightScheduleItem item) {
        ToastUtils.showShortToast(getString(R.string.text_smart_door_state_start_success));
        Intent intent = new Intent();
        intent.putExtra("schedule_item", item);
        // Returns result 91 with the updated item. submitting stays set because the screen is
        // closing.
        setResult(91, intent);
        finish();
    }

    @Override
    public void onChangeScheduleFailed(String message) {
        // Clearing the flag means the early return in onViewClicked no longer applies after a
        // failed save.
        submitting = false;
        ToastUtils.showShortToast(message);
    }

    @Override
    public void onQueryScheduleListSuccess(List<LightScheduleItem> scheduleItems) {

    }

    @Override
    public void onQueryScheduleListFailed(String message) {

    }

    // 更新选项数据
    public final void updateStartTimeText() {
        String time = editedTimeInfo.getStartHour() + ":" + editedTimeInfo.getStartMinute();
        mStartTimeTv.setText(time);
        // 更新结束时间
        updateEndTimeText();
    }

    // 更新选项数据
    public final void updateEndTimeText() {
        String time = editedTimeInfo.getEndHour() + ":" + editedTimeInfo.getEndMinute();
        // When LightScheduleRepository.isNextDayTime reports that the end falls on the following
        // day, the next-day label and a space are placed before the time.
        if (LightScheduleRepository.isNextDayTime(editedTimeInfo.getStartHour(), editedTimeInfo.getStartMinute(), editedTimeInfo.getEndHour(), editedTimeInfo.getEndMinute())) {
            time = getString(R.string.text_next_day) + " " + time;
        }
        mEndTimeTv.setText(time);
        updateNextButton();
    }


    public static final int ZERO = 0;

    // 更新选项数据
    public final void updateDaysWeekText() {
        // An empty text from getDaysWeekText hides the row rather than showing a blank value.
        String days = LightScheduleRepository.getDaysWeekText(editedTimeInfo.getDaysNumberList());
        if (CheckUtils.isEmpty(days)) {
            mDaysWeekTv.setVisibility(View.GONE);
        } else {
            mDaysWeekTv.setVisibility(View.VISIBLE);
            mDaysWeekTv.setText(days);
        }
    }

    // 更新提交按钮 的状态
    public final void updateNextButton() {
        // The save button is enabled only when at least one day is selected and editedTimeInfo
        // differs from originalTimeInfo. Example: adding one day while the times stay the same
        // enables it.
        if (CheckUtils.isEmpty(editedTimeInfo.getDaysNumberList())) {
            mNextTv.setEnabled(false);
        } else {
            mNextTv.setEnabled(!originalTimeInfo.equalsTo(editedTimeInfo));
        }
    }

    // 提交
    public final void submitSchedule() {
        submitting = true;
        // The new values go into a clone instead of scheduleItem itself, and the presenter answers
        // through onChangeScheduleSuccess or onChangeScheduleFailed.
        LightScheduleItem changedItem = scheduleItem.clone();
        changedItem.setStartTime(editedTimeInfo.getStartHour() + editedTimeInfo.getStartMinute());
        changedItem.setEndTime(editedTimeInfo.getEndHour() + editedTimeInfo.getEndMinute());
        changedItem.setWeekDays(editedTimeInfo.getDaysNumberList());
        presenter.changeSchedule(changedItem);
    }

    @Override
    public LightSchedulePresenter setPresenter() {
        // Supplies a LightSchedulePresenterImpl bound to this view as the screen's presenter.
        return new LightSchedulePresenterImpl(this);
    }
}
