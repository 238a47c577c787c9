/*
 * Builds a bottom-anchored picker with five wheel columns for year, month, day, hour and minute.
 * Callers fill each column with the setPickerList methods and choose starting positions. The base
 * dialog then calls bindView to find the wheels and onViewCreated to give each wheel its position,
 * adapter and selection listener. Each column's strings are copied into a list owned by the
 * dialog, which a WheelItemAdapter reads on demand. Selection and button events go to shared
 * listener classes that receive this dialog and an index, and the stored OnItemSelectListener
 * fields are kept for them to call.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.callback.OnItemSelectListener;
import com.evvera.iot.view.wheelview.view.WheelView;
import com.xsense.security.R;

import d7.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

import app.activation.DataTimePickerViewDialogListener;
import app.activation.DataTimePickerViewDialogSelectListener;

import app.util.CheckUtils;

/**
 * 日期选择器
 * 赋值列表：setPickerListYear setPickerListMonth setPickerListDay setPickerListHour setPickerListMin
 */
public class DataTimePickerViewDialog extends BaseDialog<DataTimePickerViewDialog> {
    public static final int DEFAULT_VALUE = 0;
    //各列数据列表
    public ArrayList<String> yearItems, monthItems, dayItems, hourItems, minItems;
    //各种数据选择的position
    public int selectedYearPosition, selectedMonthPosition, selectedDayPosition, selectedHourPosition, selectedMinPosition;
    //各种view
    public WheelView yearWheelView, monthWheelView, dayWheelView, hourWheelView, minWheelView;
    //日期选择确定的点击回调
    public OnItemSelectListener finishSelectListener;
    public TextView cancelTextView, confirmTextView;
    //年份选择回调
    public OnItemSelectListener onItemYearSelectListener;
    public OnItemSelectListener onItemMonthSelectListener;
    public OnItemSelectListener onItemDaySelectListener;
    public OnItemSelectListener onItemHourSelectListener;
    public OnItemSelectListener onItemMinSelectListener;

    @Override
    public final float getHeight() {
        return 0.0F;
    }

    @Override
    public final float getWidth() {
        return 1.0F;
    }

    @Override
    public final int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_picker_data_time;
    }

    public DataTimePickerViewDialog(@NonNull Context mContext) {
        super(mContext);
        setAnimations(R.style.AnimationPhotoDialog);
    }

    @Override
    public final void bindView(View inflate) {
        yearWheelView = inflate.findViewById(R.id.wheelView_year);
        monthWheelView = inflate.findViewById(R.id.wheelView_month);
        dayWheelView = inflate.findViewById(R.id.wheelView_day);
        hourWheelView = inflate.findViewById(R.id.wheelView_hour);
        minWheelView = inflate.findViewById(R.id.wheelView_min);

        cancelTextView = inflate.findViewById(R.id.cancel_tv);
        confirmTextView = inflate.findViewById(R.id.confirm_tv);
    }

    @Override
    public final void onViewCreated() {
        try {
            // Index 0 is the cancel button and 1 is the confirm button for the shared click
            // listener.
            cancelTextView.setOnClickListener(new DataTimePickerViewDialogListener(this, 0));
            confirmTextView.setOnClickListener(new DataTimePickerViewDialogListener(this, 1));

            // The position and the item list both come from fields filled by the setters, so those
            // setters must be called before onViewCreated runs.
            yearWheelView.setCurrentItem(selectedYearPosition);
            // Only the year column stops at its ends. Month, day, hour and minute wrap from the
            // last item back to the first.
            yearWheelView.setCyclic(false);
            yearWheelView.setAdapter(new WheelItemAdapter(yearItems));
            // Every wheel gets the same listener class with its own index, from 0 for year through
            // 4 for minute.
            yearWheelView.setOnItemSelectedListener(new DataTimePickerViewDialogSelectListener(this,0));

            monthWheelView.setCurrentItem(selectedMonthPosition);
            monthWheelView.setCyclic(true);
            monthWheelView.setAdapter(new WheelItemAdapter(monthItems));
            monthWheelView.setOnItemSelectedListener(new DataTimePickerViewDialogSelectListener(this,1));

            dayWheelView.setCurrentItem(selectedDayPosition);
            dayWheelView.setCyclic(true);
            dayWheelView.setAdapter(new WheelItemAdapter(dayItems));
            dayWheelView.setOnItemSelectedListener(new DataTimePickerViewDialogSelectListener(this,2));

            hourWheelView.setCurrentItem(selectedHourPosition);
            hourWheelView.setCyclic(true);
            hourWheelView.setAdapter(new WheelItemAdapter(hourItems));
            hourWheelView.setOnItemSelectedListener(new DataTimePickerViewDialogSelectListener(this,3));

            minWheelView.setCurrentItem(selectedMinPosition);
            minWheelView.setCyclic(true);
            minWheelView.setAdapter(new WheelItemAdapter(minItems));
            minWheelView.setOnItemSelectedListener(new DataTimePickerViewDialogSelectListener(this,4));
        } catch (Exception e) {
            // The error is only printed, and every wheel after the failing step is left without an
            // adapter or listener.
            e.printStackTrace();
        }
    }


    public DataTimePickerViewDialog setPickerListDay(List<String> dayItems) {
        // A fresh list is made on each call, so later changes to the caller's list never reach the
        // wheel. When CheckUtils.isNotEmpty rejects the argument, the column becomes an empty list
        // rather than null, and the adapter reports zero items.
        this.dayItems = new ArrayList<>();
        if (CheckUtils.isNotEmpty(dayItems)) {
            this.dayItems.addAll(dayItems);
        }
        return this;
    }

    public DataTimePickerViewDialog setPickerListHour(List<String> hourItems) {
        this.hourItems = new ArrayList<>();
        if (CheckUtils.isNotEmpty(hourItems)) {
            this.hourItems.addAll(hourItems);
        }

        return this;
    }

    /**
     * Same copy rule as setPickerListDay.
     */
    public DataTimePickerViewDialog setPickerListMin(List<String> minItems) {
        this.minItems = new ArrayList<>();
        if (CheckUtils.isNotEmpty(minItems)) {
            this.minItems.addAll(minItems);
        }
        return this;
    }

    public DataTimePickerViewDialog setPickerListMonth(List<String> monthItems) {
        this.monthItems = new ArrayList<>();
        if (CheckUtils.isNotEmpty(monthItems)) {
            this.monthItems.addAll(monthItems);
        }
        return this;
    }

    public DataTimePickerViewDialog setPickerListYear(List<String> yearItems) {
        this.yearItems = new ArrayList<>();
        if (CheckUtils.isNotEmpty(yearItems)) {
            this.yearItems.addAll(yearItems);
        }
        return this;
    }

    public DataTimePickerViewDialog setSelectPositionDay(int selected) {
        this.selectedDayPosition = selected;
        // This also moves the wheel immediately, so dayWheelView must already be bound. The hour,
        // minute and month setters below have the same requirement.
        dayWheelView.setCurrentItem(selected);
        return this;
    }

    public DataTimePickerViewDialog setSelectPositionHour(int selected) {
        this.selectedHourPosition = selected;
        hourWheelView.setCurrentItem(selected);
        return this;
    }

    public DataTimePickerViewDialog setSelectPositionMin(int selected) {
        this.selectedMinPosition = selected;
        minWheelView.setCurrentItem(selected);
        return this;
    }

    public DataTimePickerViewDialog setSelectPositionMonth(int selected) {
        this.selectedMonthPosition = selected;
        monthWheelView.setCurrentItem(selected);
        return this;
    }

    public DataTimePickerViewDialog setSelectPositionYear(int selected) {
        // Only the field is stored here. onViewCreated later applies it to the year wheel.
        this.selectedYearPosition = selected;
        return this;
    }

    public DataTimePickerViewDialog setFinishSelectListener(OnItemSelectListener finishSelectListener) {
        this.finishSelectListener = finishSelectListener;
        return this;
    }

    /**
     * Unlike setPickerListDay, this also gives the bound wheel a new adapter over the copied list.
     * When CheckUtils.isNotEmpty rejects the argument, the field becomes an empty list, but the
     * wheel keeps its previous adapter and items.
     */
    public DataTimePickerViewDialog updateDayPickerData(List<String> dayItems) {
        this.dayItems = new ArrayList<>();
        if (CheckUtils.isNotEmpty(dayItems)) {
            this.dayItems.addAll(dayItems);
            this.dayWheelView.setAdapter(new WheelItemAdapter(this.dayItems));
        }
        return this;
    }

    /**
     * Lets a wheel read a column list by position. It holds the list it is given, not a copy, so
     * the dialog's later changes to that same list show through.
     */
    public static final class WheelItemAdapter implements WheelAdapter<String> {
        public List<String> items;

        public WheelItemAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public String getItem(int index) {
            // A null list yields an empty label. An index outside 0 to size-1 throws from
            // List.get.
            return items != null ? items.get(index) : "";
        }

        @Override
        public int indexOf(String objects) {
            // Returns -1 when the string is not in the list, but 0 when the list is null.
            return items != null ? items.indexOf(objects) : 0;
        }

        @Override
        public int getItemsCount() {
            // A null list counts as zero items.
            return items != null ? items.size() : 0;
        }
    }

    /**
     * Stored for the selection listener with index 0. Nothing in this class calls it.
     */
    public DataTimePickerViewDialog setOnItemYearSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemYearSelectListener = onItemSelectListener;
        return this;
    }

    public DataTimePickerViewDialog setOnItemMonthSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemMonthSelectListener = onItemSelectListener;
        return this;
    }

    public DataTimePickerViewDialog setOnItemDaySelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemDaySelectListener = onItemSelectListener;
        return this;
    }

    public DataTimePickerViewDialog setOnItemHourSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemHourSelectListener = onItemSelectListener;
        return this;
    }

    public DataTimePickerViewDialog setOnItemMinSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemMinSelectListener = onItemSelectListener;
        return this;
    }

}
