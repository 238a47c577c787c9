/*
 * Shows a mixed list of title, room and add rows. Each MultipleItem picks one of three layouts by
 * its item type, and convert fills the text view that all three layouts share.
 */
package com.evvera.iot.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.bean.item.MultipleItem;
import com.xsense.security.R;

import java.util.List;

public class SBS50RoomTextAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {


    /**
     * The raw List accepts any list, but every element must be a MultipleItem whose type is 1, 2
     * or 3, the only types registered here.
     */
    public SBS50RoomTextAdapter(List data) {
        super(data);
        addItemType(1, R.layout.item_sbs_50_simple_title);
        addItemType(2, R.layout.item_sbs_50_simple_content);
        addItemType(3, R.layout.item_sbs_50_simple_add);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, MultipleItem item) {
        // Every registered layout must contain simple_text. Every item, including title and add
        // rows, must carry a non-null room bean, because its room name is read with no check.
        TextView textView = holder.getView(R.id.simple_text);
        textView.setText(item.getRoomBean().getRoomName());
    }
}
