/*
 * Shows GeofenceKmItem texts as a grouped list. Each row's rounded corners depend on its place in
 * the list, and the selected entry's text is coloured.
 */
package com.evvera.iot.adapter;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.bean.item.GeofenceKmItem;
import com.xsense.security.R;

import java.util.List;

public class GeofenceKmAdapter extends BaseQuickAdapter<GeofenceKmItem, BaseViewHolder> {
    private ColorStateList defaultTextColors;
    public GeofenceKmAdapter(List<GeofenceKmItem> data) {
        super(R.layout.item_geofence_km, data);
        addChildClickViewIds(R.id.bottom_contain_ll);
    }

    @Override protected void convert(BaseViewHolder helper, GeofenceKmItem item) {
        helper.setText(R.id.content_tv, item.getText());
        TextView content_tv =  helper.findView(R.id.content_tv);
        if (defaultTextColors == null) {
            defaultTextColors = content_tv.getTextColors();
        }
        // A single row is rounded on all sides. Otherwise position 0 gets top corners, the last
        // position gets bottom corners and hides its divider line, and middle rows get a flat
        // ripple. With three items, positions 0, 1 and 2 get top, flat and bottom.
        helper.setGone(R.id.viewLine,false);
        if(getData().size() == 1){
            helper.setBackgroundResource(R.id.bottom_contain_ll, R.drawable.bg_white_shape_15_dp);
        }else if (helper.getAdapterPosition() == 0) {
            helper.setBackgroundResource(R.id.bottom_contain_ll, R.drawable.bg_white_top_radius15);
        } else if (helper.getAdapterPosition() ==getData().size()-1) {
            helper.setBackgroundResource(R.id.bottom_contain_ll, R.drawable.bg_white_bootom_radius15);
            helper.setGone(R.id.viewLine,true);
        }else{
            helper.setBackgroundResource(R.id.bottom_contain_ll,R.drawable.ripple_normal_grey);
        }
        if(item.getSelect()){
            content_tv.setTextColor(ContextCompat.getColor(getContext(),R.color.detector_level_4));
        }else{
            content_tv.setTextColor(defaultTextColors);
        }
    }
}
