/*
 * Presents a list of strings in a bottom dialog with a separate cancel text, and routes item child
 * clicks and the cancel tap to listeners the caller supplies. Items and listeners are set through
 * chained setters before onViewCreated runs. bindView finds the cancel view and the RecyclerView,
 * which onViewCreated then wires. Both listeners are read when a click happens, so a null listener
 * makes that click do nothing.
 */
package com.evvera.iot.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.adapter.BottomListAdapter;
import com.evvera.iot.base.BaseDialog;
import com.evvera.iot.callback.OnItemSelectListener;
import com.evvera.iot.callback.OnLeftClickListener;
import com.xsense.security.R;

import java.util.List;

import app.util.CheckUtils;

/**
 * 列表弹窗
 */
public class BottomListDialog extends BaseDialog<BottomListDialog> {
    public static final int DEFAULT_FLAG = 0;


    public TextView cancelView;
    public RecyclerView  recyclerView;
    public List<String> items;
    public OnItemSelectListener onItemSelectListener;
    public OnLeftClickListener onLeftClickListener;

    public BottomListDialog(Context context) {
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
        cancelView = v.findViewById(R.id.cancel_tv);
        recyclerView =  v.findViewById(R.id.bottom_recyclerView);

    }

    @Override
    public void onViewCreated() {
        try {
            // An empty or missing list skips the adapter setup. The cancel handler below is still
            // attached, because it sits outside this branch.
            if (CheckUtils.isNotEmpty(items)) {
                // Vertical and not reversed, so items appear top to bottom in list order.
                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

                BaseQuickAdapter<String, BaseViewHolder> adapter = new BottomListAdapter(items);
                adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
                    if (onItemSelectListener != null) {
                        onItemSelectListener.onItemSelect(view, position);
                    }
                });
                recyclerView.setAdapter(adapter);
            }

            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onLeftClickListener != null){
                        onLeftClickListener.onLeftClick();
                    }
                }
            });
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bottom_list;
    }

    public BottomListDialog setList(List<String> items) {
        this.items = items;
        return this;
    }
    public BottomListDialog setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
        return this;
    }

    /**
     * Stores the listener that the cancel text calls through onLeftClick.
     */
    public BottomListDialog setOnCancelListener(OnLeftClickListener onLeftClickListener) {
        this.onLeftClickListener = onLeftClickListener;
        return this;
    }
}
