/*
 * Offers a bottom wheel picker over a list of strings, with the cancel and confirm texts handed to
 * PickerClickListener as indexes 0 and 1. setPickerList copies the caller's strings into
 * pickerList, and setSelectPosition picks the starting row. Both must be called before
 * onViewCreated, which builds a non-cyclic WheelView from them. Each wheel selection is kept in
 * selectPosition, and confirm reports it through onItemSelectListener with the confirm view.
 * WheelItemAdapter exposes the list to the wheel.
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

import java.util.ArrayList;
import java.util.List;

import d7.WheelAdapter;
import app.activation.PickerClickListener;
import app.util.CheckUtils;

public class BottomPickerViewDialog extends BaseDialog<BottomPickerViewDialog> {
    public static final int DEFAULT_FLAG = 0;

    public OnItemSelectListener onItemSelectListener;
    public TextView confirmView;
    public TextView cancelView;
    public WheelView wheelView;
    /**
     * Raw list holding the strings copied by setPickerList. It stays null if that setter is never
     * called, which the adapter treats as zero items.
     */
    public ArrayList pickerList;
    public int selectPosition;

    public BottomPickerViewDialog(@NonNull Context context) {
        super(context);
        setAnimations(R.style.AnimationPhotoDialog);
    }

    @Override
    public float getWidth() {
        return 1.0f;
    }

    @Override
    public float getHeight() {
        return 0;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void bindView(View v) {
        wheelView = v.findViewById(R.id.wheelView);
        cancelView = v.findViewById(R.id.cancel_tv);
        confirmView = v.findViewById(R.id.confirm_tv);
    }

    @Override
    public void onViewCreated() {
        try {
            cancelView.setOnClickListener(new PickerClickListener(BottomPickerViewDialog.this, 0));
            confirmView.setOnClickListener(new PickerClickListener(BottomPickerViewDialog.this, 1));

            // Uses selectPosition, which defaults to 0 (the first row), and is applied before the
            // adapter is attached.
            wheelView.setCurrentItem(selectPosition);
            wheelView.setCyclic(false);
            wheelView.setAdapter(new WheelItemAdapter(pickerList));
            // The wheel only records the row; confirm reports it through the listener.
            wheelView.setOnItemSelectedListener(i -> selectPosition = i);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_picker;
    }

    public BottomPickerViewDialog setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
        return this;
    }

    public BottomPickerViewDialog setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        return this;
    }

    public BottomPickerViewDialog setTipText(String text) {
        return this;
    }

    public BottomPickerViewDialog setPickerList(List<String> list) {
        // Builds a fresh list on every call. Null or empty input gives an empty picker, and later
        // changes to the caller's list are not seen.
        pickerList = new ArrayList();
        if (CheckUtils.isNotEmpty(list)) {
            pickerList.addAll(list);
        }
        return this;
    }

    public static final class WheelItemAdapter implements WheelAdapter<String> {
        public List<String> items;

        public WheelItemAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public String getItem(final int index) {
            // An out-of-range index fails inside List.get; only a null list falls back to the
            // empty string.
            if (this.items != null)
                return this.items.get(index);

            return "";
        }

        @Override
        public int indexOf(final String object) {
            // A string missing from the list gives -1 from List.indexOf, while a null list gives
            // 0.
            if (this.items != null)
                return this.items.indexOf(object);

            return 0;
        }

        @Override
        public int getItemsCount() {
            if (this.items != null)
                return this.items.size();

            return 0;
        }
    }
}
