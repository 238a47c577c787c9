/*
 * Lists points of interest near the geofence centre, one text row each.
 */
package com.evvera.iot.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xsense.security.R;

import java.util.List;

public class GeofencePoiAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public GeofencePoiAdapter(List<Object> data) {
        super(R.layout.item_geofence_km, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        helper.setText(R.id.content_tv, String.valueOf(item));
    }
}
