/*
 * Shows room labels as rows with a name and a checkbox that reflects each RoomLabelItem's selected
 * flag.
 */
package com.evvera.iot.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.bean.item.RoomLabelItem;
import com.xsense.security.R;

import java.util.List;

public class RoomLabelAdapter extends BaseQuickAdapter<RoomLabelItem, BaseViewHolder> {


    public RoomLabelAdapter(List<RoomLabelItem> data) {
        // Uses the same item_room_select layout as RoomSelectAdapter, so both rely on room_name_tv
        // and room_select_icon_iv.
        super(R.layout.item_room_select, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, RoomLabelItem item) {
        helper.setText(R.id.room_name_tv, item.getName());

        ImageView selectImage = helper.getView(R.id.room_select_icon_iv);
        // The check mark is drawn as the view's background, not its image source. Both branches
        // set it, so recycled rows never show a stale check.
        if (item.isSelect()) {
            selectImage.setBackgroundResource(R.drawable.checkbox_check_red);
        } else {
            selectImage.setBackgroundResource(R.drawable.checkbox_uncheck);
        }
    }
}
