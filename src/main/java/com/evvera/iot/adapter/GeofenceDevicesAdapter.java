/*
 * Lists BaseStationBean entries with station name, room name and a select icon. Taps on the row
 * container reach the child click listener.
 */
package com.evvera.iot.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.bean.result.BaseStationBean;
import com.xsense.security.R;

import java.util.List;

public class GeofenceDevicesAdapter extends BaseQuickAdapter<BaseStationBean, BaseViewHolder> {
    public GeofenceDevicesAdapter(List<BaseStationBean> data) {
        super(R.layout.item_geofence_devices, data);
        addChildClickViewIds(R.id.bottom_contain_ll);
    }

    @Override protected void convert(BaseViewHolder helper, BaseStationBean item) {
        helper.setText(R.id.tvDeviceName,item.getStationName());
        helper.setText(R.id.tvRoom,item.getRoomName());
        //如果item是选中状态
        if(item.isSelect()){
            helper.setImageResource(R.id.ivSelect,R.drawable.icon_geo_fence_devices_select);
        }else{
            helper.setImageResource(R.id.ivSelect,R.drawable.icon_geo_fence_devices_unselect);
        }
    }
}
