/*
 * Bottom sheet with a non-cyclic wheel of strings plus cancel and confirm buttons. Before show, a
 * caller fills the wheel with setPickerList or setPickerNoUnitList, picks the start row with
 * setSelectPosition and registers an OnItemSelectListener. onViewCreated then hands the list to
 * the wheel through StringWheelAdapter. It routes wheel selections and button taps to listener
 * classes that receive this dialog and an index.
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

import app.activation.PickerViewClickListener;
import app.activation.CallbackRouter;

import app.util.CheckUtils;

public class PickerViewDialog extends BaseDialog<PickerViewDialog> {

    public static final int DEFAULT_VALUE = 0;

    public TextView cancelTv, confirmTv;
    public WheelView wheelView;

    public OnItemSelectListener onItemSelectListener;

    /**
     * Row index the wheel starts on. It defaults to 0, the first item.
     */
    public int selectPosition;

    /**
     * Raw list, replaced by each setPicker call. It stays null if neither setter was called.
     */
    public ArrayList items;

    public PickerViewDialog(@NonNull Context context) {
        super(context);
        setAnimations(R.style.AnimationPhotoDialog);
    }

    @Override
    public final float getWidth() {
        return 1;
    }

    @Override
    public final float getHeight() {
        return 0;
    }

    @Override
    public final int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_picker;
    }

    @Override
    public final void bindView(View view) {
        wheelView = view.findViewById(R.id.wheelView);
        cancelTv = view.findViewById(R.id.cancel_tv);
        confirmTv = view.findViewById(R.id.confirm_tv);
    }

    @Override
    public final void onViewCreated() {
        try {
            cancelTv.setOnClickListener(new PickerViewClickListener(this,0));
            confirmTv.setOnClickListener(new PickerViewClickListener(this,1));
            wheelView.setCurrentItem(selectPosition);
            wheelView.setCyclic(false);
            wheelView.setAdapter(new StringWheelAdapter(items));
            // Wheel selection changes go to CallbackRouter with selector 6.
            wheelView.setOnItemSelectedListener(new CallbackRouter(this,6));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PickerViewDialog setPickerList(List<String> list) {
        this.items = new ArrayList();
        if (CheckUtils.isNotEmpty(list)) {
            for (String item : list) {
                // The entry "0" is shown as the localized no-delay text, and every other entry
                // gets an "s" suffix, so "5" becomes "5s". A null or empty list leaves the wheel
                // empty.
                if ("0".equals(item)) {
                    items.add(getContext().getString(R.string.text_no_delay));
                } else {
                    items.add(item + "s");
                }
            }
        }
        return this;
    }

    public PickerViewDialog setPickerNoUnitList(List<String> list) {
        // Replaces the list in the same way, but adds no unit suffix and has no special case for
        // "0".
        this.items = new ArrayList();
        if (CheckUtils.isNotEmpty(list)) {
            items.addAll(list);
        }
        return this;
    }

    public PickerViewDialog setTipText(String tipText) {
        return this;
    }

    public PickerViewDialog setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
        return this;
    }

    public PickerViewDialog setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        return this;
    }

    /**
     * Read-only view over the list, and every method tolerates a null list.
     */
    public static final class StringWheelAdapter implements d7.WheelAdapter<String> {
        public List<String> items;

        public StringWheelAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public String getItem(int index) {
            // With no list this returns an empty string. With a list, an out-of-range index throws
            // from List.get.
            return this.items != null ? this.items.get(index) : "";
        }

        @Override
        public int getItemsCount() {
            return this.items != null ? this.items.size() : 0;
        }

        @Override
        public int indexOf(String o) {
            // Returns 0, not -1, when there is no list. With a list, a string that is not present
            // gives -1 from List.indexOf.
            return this.items != null ? this.items.indexOf(o) : 0;
        }
    }
}
