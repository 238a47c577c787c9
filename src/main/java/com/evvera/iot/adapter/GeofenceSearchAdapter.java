/*
 * Lists the place predictions of the geofence address search: the short address text of each
 * result with its full address below it. Row taps go to the host's item click listener.
 */
package com.evvera.iot.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.bean.result.GenfenceSearchInfoBean;
import com.xsense.security.R;

import java.util.List;

public class GeofenceSearchAdapter extends BaseQuickAdapter<GenfenceSearchInfoBean, BaseViewHolder> {
    public GeofenceSearchAdapter(List<GenfenceSearchInfoBean> data) {
        super(R.layout.item_geofence_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GenfenceSearchInfoBean item) {
        helper.setText(R.id.content_tv, item == null ? "" : item.getAddressText());
        helper.setText(R.id.address_tv, item == null ? "" : item.getFullAddress());
    }
}
