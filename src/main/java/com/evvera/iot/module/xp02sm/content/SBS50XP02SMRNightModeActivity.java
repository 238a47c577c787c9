/*
 * Lets the user view and edit a device's night-mode schedule: an on/off flag, start and end times
 * as hour and minute strings, and a list of week-day codes. Two sets of fields are kept. The
 * default* fields hold the last values confirmed by the device, and the unprefixed fields hold the
 * user's edits. init seeds both sets, then asks the presenter for the device's current mode, and
 * the query and change callbacks pass each reply through applyItem, which updates both sets. Every
 * edit path ends in updateNextButton, which allows saving only when the edits differ from the
 * confirmed values.
 */
package com.evvera.iot.module.xp02sm.content;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvera.iot.base.BaseActivity;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.dialog.HourMinutePickerDialog;
import com.evvera.iot.module.light.content.SBS50LightDaysWeekActivity;
import com.evvera.iot.module.xp02sm.helper.XP02SMRNightModeItem;
import com.evvera.iot.view.SwitchButton;
import com.githang.statusbar.StatusBarCompat;
import com.xsense.security.R;

import app.device.control.NightModePresenter;
import app.device.control.NightModePresenterImpl;
import app.device.control.NightModeView;
import app.device.sync.LightScheduleRepository;
import app.util.CheckUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;

@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class SBS50XP02SMRNightModeActivity extends BaseActivity<NightModePresenter> implements NightModeView {

    @BindView(R.id.top_title_tv)
    public TextView mTopTitleTv;
    @BindView(R.id.night_mode_switch)
    public SwitchButton mNightModeSwitch;
    @BindView(R.id.des_set_time_tv)
    public TextView mDesSetTimeTv;
    @BindView(R.id.start_time_rl)
    public RelativeLayout mStartTimeRl;
    @BindView(R.id.end_time_rl)
    public RelativeLayout mEndTimeRl;
    @BindView(R.id.days_week_rl)
    public RelativeLayout mDaysWeekRl;
    @BindView(R.id.days_week_tv)
    public TextView mDaysWeekTv;
    @BindView(R.id.next_tv)
    public TextView mNextTv;
    @BindView(R.id.start_time_tv)
    public TextView mStartTimeTv;
    @BindView(R.id.end_time_tv)
    public TextView mEndTimeTv;

    // Confirmed week-day codes. init fills this with "1" to "7", and applyItem replaces it when a
    // device reply carries days.
    public final ArrayList defaultWeekDays = new ArrayList();
    // The confirmed values serve two purposes: they fill fields that a device reply leaves empty,
    // and updateNextButton compares the edits against them.
    public String defaultStartHour = "21";
    public String defaultStartMinute = "00";
    public String defaultEndHour = "07";
    public String defaultEndMinute = "00";
    // "1" means enabled and any other value means disabled, matching how refreshViews sets the
    // switch.
    public String defaultEnable = "0";

    public DeviceBean deviceBean;
    public String startHour;
    public String startMinute;
    public String endHour;
    public String endMinute;
    public String enableFlag;
    public final ArrayList weekDays = new ArrayList();
    // Becomes true in either query callback. Until then a save click is ignored, so nothing can be
    // sent before the device's values have loaded.
    public boolean hasQueried = false;

    @Override
    public final void init() {
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));

        if (getIntent() != null) {
            deviceBean = (DeviceBean) getIntent().getSerializableExtra("device_bean");
        }
        // Without a device there is nothing to query or save, so the screen closes before any view
        // is touched.
        if (deviceBean == null) {
            finish();
            return;
        }

        defaultWeekDays.add("1");
        defaultWeekDays.add("2");
        defaultWeekDays.add("3");
        defaultWeekDays.add("4");
        defaultWeekDays.add("5");
        defaultWeekDays.add("6");
        defaultWeekDays.add("7");

        // The edits start as a separate copy of the defaults, so sorting or clearing one list
        // never changes the other.
        weekDays.addAll(new ArrayList(defaultWeekDays));
        startHour = defaultStartHour;
        startMinute = defaultStartMinute;
        endHour = defaultEndHour;
        endMinute = defaultEndMinute;
        enableFlag = defaultEnable;

        // The views show the defaults straight away; onQueryModeSuccess replaces them once the
        // presenter replies.
        refreshViews();
        presenter.subscribeTopic(deviceBean);
        presenter.queryMode(deviceBean);
    }

    @Override
    public NightModePresenter setPresenter() {
        return new NightModePresenterImpl(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_xp02smr_night_mode;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 55 is the request code used when opening the day picker below, and 99 is the only result
        // code accepted from it. Any other result, or a missing intent, leaves the days unchanged.
        if (requestCode == 55 && resultCode == 99 && data != null) {
            ArrayList<String> weekDaysList = data.getStringArrayListExtra("number_list");
            weekDays.clear();
            // A reply without a list leaves the selection empty, which disables saving while night
            // mode is on.
            if (weekDaysList != null) {
                weekDays.addAll(weekDaysList);
            }
            updateDaysWeekText();
            updateNextButton();
        }
    }

    @OnClick({R.id.start_time_rl, R.id.end_time_rl, R.id.days_week_rl, R.id.next_tv, R.id.close_view, R.id.night_mode_contain})
    public void onViewClicked(View view) {
        // A click is handled only when CheckUtils.isFastClick() returns true; every other click is
        // dropped here.
        if (!CheckUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.night_mode_contain:
                // Tapping anywhere in the row toggles the switch, and the flag follows it.
                // updateTimeVisibility also re-evaluates the save button.
                mNightModeSwitch.setChecked(!mNightModeSwitch.isChecked());
                enableFlag = mNightModeSwitch.isChecked() ? "1" : "0";
                updateTimeVisibility();
                break;
            case R.id.start_time_rl:
                // The picker opens on the current start selection. Picking changes only the edit
                // fields; nothing is sent until the save click.
                new HourMinutePickerDialog(activity).setPickerListHour(HourMinutePickerDialog.getHour24List())
                        .setPickerListMin(HourMinutePickerDialog.getMin59List()).setSelectHourText(startHour)
                        .setSelectMinText(startMinute).setFinishSelectListener((hour, min) -> {
                            startHour = hour;
                            startMinute = min;
                            updateStartTimeText();
                            updateNextButton();
                        }).show();
                break;
            case R.id.end_time_rl:
                new HourMinutePickerDialog(activity).setPickerListHour(HourMinutePickerDialog.getHour24List())
                        .setPickerListMin(HourMinutePickerDialog.getMin59List()).setSelectHourText(endHour)
                        .setSelectMinText(endMinute).setFinishSelectListener((hour, min) -> {
                            endHour = hour;
                            endMinute = min;
                            updateEndTimeText();
                            updateNextButton();
                        }).show();
                break;
            case R.id.days_week_rl:
                Intent mIntent = new Intent(activity, SBS50LightDaysWeekActivity.class);
                // The current days are passed to the picker, and its answer comes back through
                // onActivityResult under request code 55.
                mIntent.putExtra("number_list", weekDays);
                startActivityForResult(mIntent, 55);
                break;
            case R.id.next_tv:
                // Saving is skipped until the first query reply has arrived.
                if (!hasQueried) {
                    return;
                }
                XP02SMRNightModeItem nightModeItem = new XP02SMRNightModeItem();
                nightModeItem.setStationId(deviceBean.getStationId());
                nightModeItem.setDeviceId(deviceBean.getDeviceId());
                nightModeItem.setIsEnable(enableFlag);
                // Times are sent as hour and minute joined together, so "21" and "00" give "2100".
                nightModeItem.setStartTime(startHour + startMinute);
                nightModeItem.setEndTime(endHour + endMinute);
                // A copy is sent, so later edits to weekDays do not change the item handed to the
                // presenter.
                nightModeItem.setWeekDays(new ArrayList(weekDays));
                presenter.changeNightMode(nightModeItem);
                break;
            case R.id.close_view:
                finish();
                break;
            default:
                break;
        }
    }

    // The button is enabled only when the settings are complete and differ from the saved ones.
    public final void updateNextButton() {
        // The time and day checks apply only while enabled. Turning night mode off can be saved
        // even when fields are incomplete.
        if ("1".equals(enableFlag)) {
            if (CheckUtils.isEmpty(startHour) || CheckUtils.isEmpty(startMinute)) {
                mNextTv.setEnabled(false);
                return;
            }
            if (CheckUtils.isEmpty(endHour) || CheckUtils.isEmpty(endMinute)) {
                mNextTv.setEnabled(false);
                return;
            }
            if (CheckUtils.isEmpty(weekDays)) {
                mNextTv.setEnabled(false);
                return;
            }
        }

        // A different flag, hour, minute or day count is a change. Lists of equal size go on to
        // the element check below.
        boolean changed = !defaultEnable.equals(enableFlag)
                || !TextUtils.equals(startHour, defaultStartHour)
                || !TextUtils.equals(startMinute, defaultStartMinute)
                || !TextUtils.equals(endHour, defaultEndHour)
                || !TextUtils.equals(endMinute, defaultEndMinute)
                || defaultWeekDays.size() != weekDays.size();
        if (!changed) {
            // Both lists are sorted in place, so order does not matter. Saved ["1".."7"] against
            // edited ["7","1",..,"6"] compares equal and leaves the button disabled. Both lists
            // stay sorted afterwards.
            Collections.sort(defaultWeekDays);
            Collections.sort(weekDays);
            for (int i = 0; i < defaultWeekDays.size(); i++) {
                if (!defaultWeekDays.get(i).equals(weekDays.get(i))) {
                    changed = true;
                    break;
                }
            }
        }
        mNextTv.setEnabled(changed);
    }

    public final void refreshViews() {
        // The switch follows the flag. The calls below cascade: updateStartTimeText also refreshes
        // the end label, and updateTimeVisibility re-evaluates the button.
        mNightModeSwitch.setChecked("1".equals(enableFlag));
        updateDaysWeekText();
        updateStartTimeText();
        updateTimeVisibility();
    }

    public final void updateTimeVisibility() {
        // The time and day rows are shown only while the switch is on.
        int visibility = mNightModeSwitch.isChecked() ? View.VISIBLE : View.GONE;
        mDesSetTimeTv.setVisibility(visibility);
        mStartTimeRl.setVisibility(visibility);
        mEndTimeRl.setVisibility(visibility);
        mDaysWeekRl.setVisibility(visibility);
        updateNextButton();
    }

    public final void updateDaysWeekText() {
        String daysWeekText = LightScheduleRepository.getDaysWeekText(weekDays);
        // When the label text is empty, the text view is hidden rather than shown blank.
        if (CheckUtils.isEmpty(daysWeekText)) {
            mDaysWeekTv.setVisibility(View.GONE);
        } else {
            mDaysWeekTv.setVisibility(View.VISIBLE);
            mDaysWeekTv.setText(daysWeekText);
        }
    }

    public final void updateStartTimeText() {
        if (CheckUtils.isEmpty(startHour) || CheckUtils.isEmpty(startMinute)) {
            mStartTimeTv.setText("");
        } else {
            com.google.android.gms.internal.measurement.a_2.x(new StringBuilder().append(startHour).append(":"),
                    startMinute, mStartTimeTv);
        }
        // The end label is refreshed too, because its next-day prefix depends on the start time.
        updateEndTimeText();
    }

    public final void updateEndTimeText() {
        if (CheckUtils.isEmpty(endHour) || CheckUtils.isEmpty(endMinute)) {
            mEndTimeTv.setText("");
        } else {
            String timeText = endHour + ":" + endMinute;
            // The next-day label goes in front when isNextDayTime reports true for the current
            // start/end pair.
            if (LightScheduleRepository.isNextDayTime(startHour, startMinute, endHour, endMinute)) {
                timeText = getString(R.string.text_next_day) + " " + timeText;
            }
            mEndTimeTv.setText(timeText);
        }
        updateNextButton();
    }

    // Empty values of the item are filled from the saved ones; present values become the new saved ones.
    public final void applyItem(XP02SMRNightModeItem nightModeItem) {
        // For example, a reply with an empty start time, arriving before any defaults have
        // changed, gets "2100" from defaultStartHour + defaultStartMinute.
        if (CheckUtils.isEmpty(nightModeItem.getIsEnable())) {
            nightModeItem.setIsEnable(defaultEnable);
        } else {
            defaultEnable = nightModeItem.getIsEnable();
        }
        if (CheckUtils.isEmpty(nightModeItem.getStartTime())) {
            nightModeItem.setStartTime(defaultStartHour + defaultStartMinute);
        } else {
            defaultStartHour = nightModeItem.getTimeHour(nightModeItem.getStartTime());
            defaultStartMinute = nightModeItem.getTimeMinute(nightModeItem.getStartTime());
        }
        if (CheckUtils.isEmpty(nightModeItem.getEndTime())) {
            nightModeItem.setEndTime(defaultEndHour + defaultEndMinute);
        } else {
            defaultEndHour = nightModeItem.getTimeHour(nightModeItem.getEndTime());
            defaultEndMinute = nightModeItem.getTimeMinute(nightModeItem.getEndTime());
        }
        if (CheckUtils.isEmpty(nightModeItem.getWeekDays())) {
            nightModeItem.setWeekDays(new ArrayList(defaultWeekDays));
        } else {
            defaultWeekDays.clear();
            defaultWeekDays.addAll(new ArrayList(nightModeItem.getWeekDays()));
        }

        // After the fill-in every field of the item is set. The edits therefore equal the
        // confirmed values, and the button ends up disabled.
        enableFlag = nightModeItem.getIsEnable();
        startHour = nightModeItem.getTimeHour(nightModeItem.getStartTime());
        startMinute = nightModeItem.getTimeMinute(nightModeItem.getStartTime());
        endHour = nightModeItem.getTimeHour(nightModeItem.getEndTime());
        endMinute = nightModeItem.getTimeMinute(nightModeItem.getEndTime());
        weekDays.clear();
        weekDays.addAll(new ArrayList(nightModeItem.getWeekDays()));
    }

    @Override
    public void onQueryModeSuccess(XP02SMRNightModeItem nightModeItem) {
        // Set before the reply is applied, so saving becomes possible once the views show the
        // device's values.
        hasQueried = true;
        applyItem(nightModeItem);
        refreshViews();
    }

    @Override
    public void onQueryModeFailed(String msg) {
        hasQueried = true;
        // Without the device's values the screen cannot be edited, so it closes after showing the
        // message.
        ToastUtils.showShortToast(msg);
        finish();
    }

    @Override
    public void onChangeModeSuccess(XP02SMRNightModeItem nightModeItem) {
        ToastUtils.showShortToast(getString(R.string.text_smart_door_state_start_success));
        // The reply becomes the new baseline, so the button stays disabled until the next edit.
        applyItem(nightModeItem);
        updateNextButton();
    }

    @Override
    public void onChangeModeFailed(String msg) {
        // The edits are kept as they are, so saving can be tried again.
        ToastUtils.showShortToast(msg);
    }
}
