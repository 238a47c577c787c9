/*
 * Shows a top-anchored dialog with a three-column grid of filter items and close and confirm
 * controls. setList keeps the caller's list in deviceList and fills items with clones of each
 * entry, so the grid works on its own copies. onViewCreated hands the close view, the confirm view
 * and grid item clicks to external listener objects that get this dialog plus a code, and those
 * reach cancelListener or confirmListener. The adapter is given the items list itself and nothing
 * here notifies it of later changes, so setList belongs before the dialog is shown.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.adapter.HistoryFilterAdapter;
import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.bean.item.FilterDeviceItem;
import com.evvera.iot.view.SpaceItemDecoration;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.List;

import app.activation.CallbackRouter;
import app.activation.HistoryFilterClickListener;

import app.util.CheckUtils;
import app.util.ResourceUtils;

public class HistoryFilterDialog extends BaseDialog<HistoryFilterDialog> {

    public static final int defaultValue = 0;

    public RecyclerView recyclerView;

    public View closeView;
    public TextView confirmView;

    /**
     * The list the grid displays; the adapter holds this same instance, so setList clears and
     * refills it in place rather than replacing it.
     */
    public ArrayList items = new ArrayList<>();
    /**
     * The caller's list as passed to setList, kept by reference and never changed here, unlike
     * items.
     */
    public List<FilterDeviceItem> deviceList;

    public boolean checked;

    public CancelListener cancelListener;
    public ConfirmListener confirmListener;

    public HistoryFilterDialog(Context context) {
        super(context);
        this.dimAmount(0.6f);
        // With TOP gravity this offset pushes the dialog down from the top edge instead of sitting
        // flush against it.
        this.setOffY(96);
        this.setWidthMargin(16);
        this.setAnimations(R.style.AnimationHouseDialog);
    }

    @Override
    public final void bindView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        TextView titleView = view.findViewById(R.id.title_tv);
        closeView = view.findViewById(R.id.close_view);
        confirmView = view.findViewById(R.id.confirm_view);
    }

    @Override
    public final void onViewCreated() {
        // Codes 0 and 1 tell the shared listener class which control was tapped.
        closeView.setOnClickListener(new HistoryFilterClickListener(this, 0));
        confirmView.setOnClickListener(new HistoryFilterClickListener(this, 1));
        recyclerView.setLayoutManager(new GridLayoutManager(this.context, 3));
        // 10dp spacing between cells and 8dp at the sides, both converted to pixels for the
        // decoration.
        SpaceItemDecoration decoration = new SpaceItemDecoration(ResourceUtils.dip2px(10));
        decoration.setLeftRightSpace(ResourceUtils.dip2px(8));
        recyclerView.addItemDecoration(decoration);
        BaseQuickAdapter<FilterDeviceItem, BaseViewHolder> adapter = new HistoryFilterAdapter(this.context, items);
        recyclerView.setAdapter(adapter);
        // Item clicks go through CallbackRouter with code 3, which picks the handler that acts on
        // this dialog.
        adapter.setOnItemClickListener(new CallbackRouter(this,3));
    }

    public HistoryFilterDialog setList(List<FilterDeviceItem> items) {
        this.deviceList = items;
        this.items.clear();
        // A null or empty argument leaves items empty, while deviceList still stores the argument,
        // null included.
        if (CheckUtils.isNotEmpty(items)) {
            for (FilterDeviceItem item : items) {
                // Each entry is cloned so the grid holds its own objects rather than the caller's.
                this.items.add(item.clone());
            }
        }
        return this;
    }

    @Override
    public final float getWidth() {
        return 1;
    }

    @Override
    public final int getGravity() {
        return Gravity.TOP;
    }

    @Override
    public final float getHeight() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_history_filter;
    }

    public HistoryFilterDialog setOnCancelListener(CancelListener listener) {
        this.cancelListener = listener;
        return this;
    }

    public HistoryFilterDialog setOnConfirmListener(ConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

    public interface CancelListener {
        public void onCancel(List<FilterDeviceItem> resultList);
    }

    /**
     * Receives two lists: the items passed in and the resulting selection.
     */
    public interface ConfirmListener {
        public void onConfirm(List<FilterDeviceItem> inItems, List<FilterDeviceItem> resultList);
    }

}
