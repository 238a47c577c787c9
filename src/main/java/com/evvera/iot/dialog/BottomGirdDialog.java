/*
 * Shows a bottom-anchored dialog with a four-column grid of EmailAppBean entries and reports item
 * child clicks to the caller. Callers chain setList and setOnItemSelectListener before the dialog
 * is built. onViewCreated reads items only once, so a list set afterwards is not shown. bindView
 * supplies the RecyclerView that onViewCreated fills. The adapter's child-click callback passes
 * the adapter, view and position on unchanged to onItemSelectListener.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.adapter.BottomGridAdapter;
import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.callback.OnItemSelectListener;
import com.evvera.iot.module.ipc.bean.EmailAppBean;
import com.xsense.security.R;

import java.util.List;

import app.util.CheckUtils;

public class BottomGirdDialog extends BaseDialog<BottomGirdDialog> {
    /**
     * Read when a click happens, not during setup, so it can be set or replaced after the grid is
     * built; while it is null, clicks are ignored.
     */
    public OnItemSelectListener onItemSelectListener;
    public RecyclerView  recyclerView;
    public List<EmailAppBean> items;

    public BottomGirdDialog(Context context) {
        super(context);
        setAnimations(R.style.AnimationPhotoDialog);
        setOnTouchOutCancel(true);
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
        recyclerView =  v.findViewById(R.id.bottom_recyclerView);
    }

    @Override
    public void onViewCreated() {
        try {
            // When items fails CheckUtils.isNotEmpty, no layout manager or adapter is attached.
            // With four spans, ten items fill rows of 4, 4 and 2.
            if (CheckUtils.isNotEmpty(items)) {
                recyclerView.setLayoutManager(new GridLayoutManager(context, 4));

                BaseQuickAdapter<EmailAppBean, BaseViewHolder> adapter = new BottomGridAdapter(items);
                adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
                    if (onItemSelectListener != null) {
                        onItemSelectListener.onItemSelect(view, position);
                    }
                });
                recyclerView.setAdapter(adapter);
            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bottom_grid;
    }

    public BottomGirdDialog setList(List<EmailAppBean> items) {
        this.items = items;
        return this;
    }
    public BottomGirdDialog setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
        return this;
    }
}
