/*
 * An adapter for the time-axis strip of string labels. Its only per-item work is giving every cell
 * the same width once a width has been set.
 */
package com.ai.addxsettings.ui.playback;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.belvovia.common.utils.DensityUtils;
import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxbase.adapter.base.BaseViewHolder;

import java.util.List;

public class TimeAxisAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TimeAxisAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Zero means no width has been set.
     */
    public int itemWidth;

    @Override
    public final void convert(BaseViewHolder helper, String item) {
        int position = helper.getAdapterPosition();
        int itemStrokeWidth = (int) (1 * DensityUtils.dp2px(1.0f));
        // Until setItemWidth supplies a non-zero value, each cell keeps the width from its layout.
        if (itemWidth != 0) {
            ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
            layoutParams.width = itemWidth;
            helper.itemView.setLayoutParams(layoutParams);
        }
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        // A full rebind makes cells already on screen pick up the new width.
        notifyDataSetChanged();
    }
}
