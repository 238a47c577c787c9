/*
 * Lists GeofenceSelectModeItem entries as selectable rows. Each row has a select or unselect icon
 * and a label that ModeType.convertGeofenceModeType builds from the item's mode type.
 */
package com.evvera.iot.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.bean.item.GeofenceSelectModeItem;
import com.evvera.iot.bean.type.ModeType;
import com.xsense.security.R;

import java.util.List;

public class GeofenceModesAdapter extends BaseQuickAdapter<GeofenceSelectModeItem, BaseViewHolder> {
    public GeofenceModesAdapter(List<GeofenceSelectModeItem> data) {
        super(R.layout.item_geofence_select_mode, data);
        addChildClickViewIds(R.id.bottom_contain_ll);
    }

    @Override protected void convert(BaseViewHolder helper, GeofenceSelectModeItem item) {
        // Both branches set the icon, so a recycled row always shows its own item's selection
        // state.
        if(item.getSelect()){
            helper.setImageResource(R.id.ivSelect,R.drawable.icon_geo_fence_devices_select);
        }else{
            helper.setImageResource(R.id.ivSelect,R.drawable.icon_geo_fence_devices_unselect);
        }
        helper.setText(R.id.tvDeviceName, ModeType.convertGeofenceModeType(item.getModeType()));
    }
}
