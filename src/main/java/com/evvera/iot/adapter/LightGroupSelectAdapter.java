package com.evvera.iot.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.bean.item.LightGroupItem;
import com.xsense.security.R;

import java.util.List;

public class LightGroupSelectAdapter extends BaseQuickAdapter<LightGroupItem, BaseViewHolder> {

    public LightGroupSelectAdapter(List<LightGroupItem> data) {
        super(R.layout.item_room_select, data);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, LightGroupItem groupItem) {
        baseViewHolder.setText(R.id.room_name_tv, groupItem.getGroupName());

        ImageView selectIv = baseViewHolder.getView(R.id.room_select_icon_iv);

        if (groupItem.isSelect()) {
            selectIv.setBackgroundResource(R.drawable.icon_geo_fence_devices_select);
        } else {
            selectIv.setBackgroundResource(R.drawable.icon_geo_fence_devices_unselect);
        }
    }
}
