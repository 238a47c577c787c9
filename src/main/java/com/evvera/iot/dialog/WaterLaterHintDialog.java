/*
 * Shows a bottom sheet with five delay choices, from ten minutes to twelve hours, and keeps
 * exactly one of them selected. The constructor builds the choices with the first one preselected.
 * onViewCreated enables the next button if any item is selected, records the first item as
 * selectedItem and hands the list to WaterLaterTimeAdapter. A tap on an item's child view moves
 * the single selection and updates selectedItem. The next button and the cancel icon are wired to
 * WaterLaterHintClickListener with codes 0 and 1, and these handlers get this dialog, with its
 * selectedItem and stored listeners.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activation.WaterLaterHintClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.evvera.iot.adapter.WaterLaterTimeAdapter;
import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.bean.result.WaterLaterTimeItem;
import com.evvera.iot.callback.OnItemSelectListener;
import com.evvera.iot.callback.OnLeftClickListener;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;

public class WaterLaterHintDialog extends BaseDialog<WaterLaterHintDialog> {

    public static final int DEFAULT_SELECTION = 0;
    public TextView nextTextView;
    public RecyclerView timeRecyclerView;
    public WaterLaterTimeAdapter timeAdapter;
    /**
     * The adapter is given this same list, and selection flags are changed in place on its items.
     */
    public ArrayList timeItems = new ArrayList();
    /**
     * Starts as the first item and follows taps; it stays null only if the list were empty.
     */
    public WaterLaterTimeItem selectedItem;
    public ImageView cancelIcon;
    public OnItemNextListener itemNextListener;
    public OnLeftClickListener cancelListener;
    public OnItemSelectListener itemSelectListener;

    public WaterLaterHintDialog(Context context) {
        super(context);
        // Tapping outside the sheet dismisses it.
        setAnimations(R.style.AnimationPhotoDialog);
        setOnTouchOutCancel(true);
        // Each item carries its label, a starting selected flag and a value string; the value
        // matches the label in minutes, e.g. two hours gives "120". Only the first item starts
        // selected.
        timeItems.add(new WaterLaterTimeItem(context.getString(R.string.text_sws51_10_minutes), true, "10"));
        timeItems.add(new WaterLaterTimeItem(context.getString(R.string.text_sws51_30_minutes), false, "30"));
        timeItems.add(new WaterLaterTimeItem(context.getString(R.string.text_sws51_2_hours), false, "120"));
        timeItems.add(new WaterLaterTimeItem(context.getString(R.string.text_sws51_6_hours), false, "360"));
        timeItems.add(new WaterLaterTimeItem(context.getString(R.string.text_sws51_12_hours), false, "720"));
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
        return R.layout.dialog_water_later_hint;
    }

    @Override
    public final float getWidth() {
        return 1.0f;
    }

    @Override
    public final void bindView(View view) {
        cancelIcon = (ImageView) view.findViewById(R.id.ivCancel);
        timeRecyclerView = (RecyclerView) view.findViewById(R.id.bottom_recyclerView);
        nextTextView = (TextView) view.findViewById(R.id.next_tv);
        TextView descTextView = (TextView) view.findViewById(R.id.tvDes);
        ImageView iconView = (ImageView) view.findViewById(R.id.ivIcon);
    }

    @Override
    public final void onViewCreated() {
        try {
            // With the items built in the constructor the first one is selected, so the next
            // button starts enabled; it would start disabled only if no item were flagged.
            boolean hasSelected = false;
            for (Object item : timeItems) {
                if (((WaterLaterTimeItem) item).getSelect()) {
                    hasSelected = true;
                    break;
                }
            }

            nextTextView.setEnabled(hasSelected);
            if (timeItems != null && timeItems.size() > 0) {
                // DEFAULT_SELECTION is index 0, matching the item preselected in the constructor.
                selectedItem = (WaterLaterTimeItem) timeItems.get(DEFAULT_SELECTION);
            }
            timeRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            timeAdapter = new WaterLaterTimeAdapter(timeItems);
            timeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // These are the adapter's data, the same objects as in timeItems.
                    List<WaterLaterTimeItem> list = adapter.getData();
                    if (list != null) {
                        // Positions outside the list are ignored.
                        if (position >= 0 && position < list.size()) {
                            selectedItem = list.get(position);
                            // The flag is read before the loop clears every other item, so the
                            // redraw can be skipped when the tapped item was already selected.
                            boolean select = list.get(position).getSelect();
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).setSelect(i == position);
                            }
                            // Example: tapping the 30-minute row while 10 minutes is selected
                            // flips both flags and refreshes the whole list; tapping 10 minutes
                            // again changes nothing visible and skips the refresh.
                            if (!select) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            });
            timeRecyclerView.setAdapter(timeAdapter);
            // Both handlers get this dialog, so they can read selectedItem and the listeners set
            // through the setters below; 0 is passed for the next button and 1 for cancel.
            nextTextView.setOnClickListener(new WaterLaterHintClickListener(this, 0));
            cancelIcon.setOnClickListener(new WaterLaterHintClickListener(this, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public WaterLaterHintDialog setOnCancelListener(OnLeftClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public WaterLaterHintDialog setOnItemNextListener(OnItemNextListener itemNextListener) {
        this.itemNextListener = itemNextListener;
        return this;
    }

    public WaterLaterHintDialog setOnItemSelectListener(OnItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
        return this;
    }

    /**
     * Callback that is handed the chosen WaterLaterTimeItem.
     */
    public interface OnItemNextListener {

        void onItemSelect(WaterLaterTimeItem selectItem);
    }

}
