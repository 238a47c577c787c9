/*
 * Lists RoomBean rooms with a name and a selection icon. The icon style is picked from two pairs
 * by a flag set at construction and read on every bind.
 */
package com.evvera.iot.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.bean.result.RoomBean;
import com.xsense.security.R;

import java.util.List;

public class RoomSelectAdapter extends BaseQuickAdapter<RoomBean, BaseViewHolder> {


    /**
     * When true, rows use the red checkbox pair; when false, the geo-fence select pair. The field
     * is public and mutable, but rows already bound only change style after they are rebound.
     */
    public boolean useRedCheckbox;

    public RoomSelectAdapter(List<RoomBean> data, boolean useRedCheckbox) {
        super(R.layout.item_room_select, data);
        this.useRedCheckbox = useRedCheckbox;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, RoomBean item) {
        //房间名称
        helper.setText(R.id.room_name_tv, item.getRoomName());

        //选择状态
        ImageView selectImage = helper.getView(R.id.room_select_icon_iv);
        // Selection and style give four cases; for example, a selected room with useRedCheckbox
        // false shows icon_geo_fence_devices_select. Every case sets the background, so recycled
        // rows are always reset.
        if (item.isSelect()) {
            if (useRedCheckbox) {
                selectImage.setBackgroundResource(R.drawable.checkbox_check_red);
            } else {
                selectImage.setBackgroundResource(R.drawable.icon_geo_fence_devices_select);
            }
        } else {
            if (useRedCheckbox) {
                selectImage.setBackgroundResource(R.drawable.checkbox_uncheck);
            } else {
                selectImage.setBackgroundResource(R.drawable.icon_geo_fence_devices_unselect);
            }
        }


    }
}
