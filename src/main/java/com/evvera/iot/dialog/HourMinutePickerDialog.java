/*
 * Shows a bottom dialog with two cyclic wheels, one for hours and one for minutes, each backed by
 * a string list. Callers fill the lists with setPickerListHour and setPickerListMin, often from
 * getHour24List and getMin59List, then set the starting selection by text, which findIndex turns
 * into a position. That order matters: setSelectHourText and setSelectMinText search the lists as
 * they stand at call time, so a selection set before its list lands on 0. onViewCreated applies
 * the positions, attaches the adapters and sends cancel, confirm and per-wheel selection events to
 * listener objects told apart by codes 0 and 1.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.callback.OnItemSelectListener;
import com.evvera.iot.view.wheelview.view.WheelView;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;

import app.activation.HourMinuteClickListener;
import app.activation.HourMinuteItemListener;

import app.util.CheckUtils;

public class HourMinutePickerDialog extends BaseDialog<HourMinutePickerDialog> {

    public static final int defaultValue = 0;
    /**
     * Hour strings shown by the hour wheel; its adapter wraps this same instance, so the list is
     * refilled in place.
     */
    public ArrayList hourList = new ArrayList<>();
    public ArrayList minList = new ArrayList<>();

    public WheelView hourWheel;
    public WheelView minWheel;

    public OnItemSelectListener hourListener;
    public OnItemSelectListener minListener;

    /**
     * A position in hourList, not an hour value; findIndex fills it in from text.
     */
    public int selectedHour;
    public int selectedMin;

    public TextView cancelView;
    public TextView confirmView;
    public FinishListener finishListener;

    public HourMinutePickerDialog(@NonNull Context context) {
        super(context);
        this.setAnimations(R.style.AnimationPhotoDialog);
    }

    @Override
    public final void bindView(View view) {
        this.hourWheel = view.findViewById(R.id.wheelView_hour);
        this.minWheel = view.findViewById(R.id.wheelView_min);
        this.cancelView = view.findViewById(R.id.cancel_tv);
        this.confirmView = view.findViewById(R.id.confirm_tv);
    }

    @Override
    public final void onViewCreated() {
        // Any exception while wiring is printed and swallowed, which can leave the dialog only
        // partly set up.
        try {
            cancelView.setOnClickListener(new HourMinuteClickListener(this, 0));
            confirmView.setOnClickListener(new HourMinuteClickListener(this, 1));

            hourWheel.setCurrentItem(this.selectedHour);
            hourWheel.setCyclic(true);
            // The wheel reads hourList through the adapter, so the list must already be filled
            // when the view is created.
            hourWheel.setAdapter(new WheelListAdapter(hourList));
            hourWheel.setOnItemSelectedListener(new HourMinuteItemListener(this, 0));

            minWheel.setCurrentItem(this.selectedMin);
            minWheel.setCyclic(true);
            minWheel.setAdapter(new WheelListAdapter(this.minList));
            minWheel.setOnItemSelectedListener(new HourMinuteItemListener(this, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the index of the first exact match, or 0 when the list or the item is empty or
     * nothing matches, so a missing value looks the same as the first entry; with the 24-hour
     * list, "07" gives 7 and "24" gives 0.
     */
    public final int findIndex(List<String> dataList, String item) {
        int result = 0;
        if (CheckUtils.isEmpty(dataList)) {
            return result;
        }
        if (CheckUtils.isEmpty(item)) {
            return result;
        }
        for (int i = 0; i < dataList.size(); i++) {
            if (TextUtils.equals(dataList.get(i), item)) {
                result = i;
                break;
            }
        }
        return result;
    }

    public HourMinutePickerDialog setPickerListHour(List<String> list) {
        this.hourList.clear();
        if (list != null) {
            this.hourList.addAll(list);
        }
        return this;
    }

    public HourMinutePickerDialog setPickerListMin(List<String> list) {
        this.minList.clear();
        if (list != null) {
            this.minList.addAll(list);
        }
        return this;
    }

    /**
     * Adapts a string list to the wheel by holding a reference to it, so the wheel sees the list's
     * current contents.
     */
    public static final class WheelListAdapter implements d7.WheelAdapter<String> {
        public final List<String> items;

        public WheelListAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public String getItem(int index) {
            if (items != null) {
                // An index outside the list makes get throw IndexOutOfBoundsException.
                return items.get(index);
            }
            // A null list gives empty strings and, in the methods below, a count and index of 0.
            return "";
        }

        @Override
        public int indexOf(String o) {
            if (items != null) {
                // Returns -1 when the string is not in the list.
                return items.indexOf(o);
            }
            return 0;
        }

        @Override
        public int getItemsCount() {
            if (items != null) {
                return items.size();
            }
            return 0;
        }
    }

    /**
     * Builds 24 zero-padded strings from "00" to "23"; 5 becomes "05" while 12 stays "12".
     */
    public static List<String> getHour24List() {
        ArrayList<String> resultList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                resultList.add("0" + i);
            } else {
                resultList.add(String.valueOf(i));
            }
        }
        return resultList;
    }

    /**
     * Builds 60 entries, "00" through "59", padded the same way as the hour list.
     */
    public static List<String> getMin59List() {
        ArrayList<String> resultList = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                resultList.add("0" + i);
            } else {
                resultList.add(String.valueOf(i));
            }
        }
        return resultList;
    }

    @Override
    public final float getWidth() {
        return 1;
    }

    @Override
    public final int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public final float getHeight() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_picker_hour_minute;
    }

    public HourMinutePickerDialog setFinishSelectListener(FinishListener finishListener) {
        this.finishListener = finishListener;
        return this;
    }

    public HourMinutePickerDialog setOnItemHourSelectListener(OnItemSelectListener listener) {
        this.hourListener = listener;
        return this;
    }

    public HourMinutePickerDialog setOnItemMinSelectListener(OnItemSelectListener listener) {
        this.minListener = listener;
        return this;
    }

    public HourMinutePickerDialog setSelectHourText(String text) {
        // Looks up the text in hourList as it is now, so setPickerListHour has to come first.
        this.selectedHour = this.findIndex(hourList, text);
        return this;
    }

    public HourMinutePickerDialog setSelectMinText(String text) {
        this.selectedMin = this.findIndex(minList, text);
        return this;
    }

    public interface FinishListener {
        /**
         * Receives the chosen hour and minute as strings.
         */
        void onFinish(String hour, String min);
    }
}
