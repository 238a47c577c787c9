/*
 * Time-zone list grouped by first letter: a letter header (GROUP_PARENT) above the zones
 * (GROUP_CHILD) that start with it; a zone row shows its key and name and is checked when
 * selected.
 */
package com.ai.addxsettings.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.addx.model.MultiItemTimeZone;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import app.database.TimeZoneBean;

/**
 * Builds every row in code as a CheckedTextView, without inflating a layout. Each row is styled by
 * view type when its holder is created and filled with text at bind time. Header rows get bold
 * text on a light grey background. Zone rows get a check mark that is shown or hidden by changing
 * its alpha.
 */
public class SelectTimeZoneAdapter extends BaseMultiItemQuickAdapter<MultiItemTimeZone, BaseViewHolder> {

    public SelectTimeZoneAdapter(List<MultiItemTimeZone> data) {
        super(data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // 16 dp in pixels: at density 2.0 this is 32 px, so headers get 8 px and zone rows 16 px
        // of top and bottom padding.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        CheckedTextView text = new CheckedTextView(context);
        text.setGravity(Gravity.CENTER_VERTICAL);
        // Item views of a RecyclerView need RecyclerView.LayoutParams: full width, with the height
        // taken from the text.
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (viewType == MultiItemTimeZone.GROUP_PARENT) {
            text.setPadding(padding, padding / 4, padding, padding / 4);
            text.setTypeface(Typeface.DEFAULT_BOLD);
            text.setBackgroundColor(0xFFF2F2F2);
        } else {
            text.setPadding(padding, padding / 2, padding, padding / 2);
            text.setCheckMarkDrawable(android.R.drawable.checkbox_on_background);
            text.setTextColor(Color.BLACK);
        }
        return createBaseViewHolder(text);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemTimeZone item) {
        // The cast holds because onCreateDefViewHolder makes every item view a CheckedTextView.
        CheckedTextView text = (CheckedTextView) holder.itemView;
        if (item.getItemType() == MultiItemTimeZone.GROUP_PARENT) {
            // Header items carry their letter as a String, while zone items carry a TimeZoneBean.
            text.setText((String) item.getData());
            return;
        }
        TimeZoneBean bean = item.getData();
        // Without a display name the row shows only the key; otherwise it shows the key with the
        // name on a second line.
        text.setText(bean.getDisplayName() == null ? bean.getKey() : bean.getKey() + "\n" + bean.getDisplayName());
        text.setChecked(item.isSelected());
        // mutate gives this row its own drawable state, so hiding the check on one recycled row
        // leaves rows that share the drawable unchanged. Alpha 0 hides the mark but keeps its
        // space.
        text.getCheckMarkDrawable().mutate().setAlpha(item.isSelected() ? 255 : 0);
    }
}
