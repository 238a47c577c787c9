/*
 * Builds a multi-type list of GuideItem entries in which the item type picks the layout. Type 1 is
 * a title, types 2 and 4 share a content row with an optional image, and type 3 is a next button.
 */
package com.evvera.iot.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.bean.item.GuideItem;
import com.xsense.security.R;

import java.util.List;

public class GuideInstallAdapter extends BaseMultiItemQuickAdapter<GuideItem, BaseViewHolder> {

    public GuideInstallAdapter(List<GuideItem> data) {
        super(data);
        addItemType(1, R.layout.item_guide_install_title);
        addItemType(2, R.layout.item_guide_install_content);
        addItemType(4, R.layout.item_guide_install_content);
        addItemType(3, R.layout.item_guide_install_next_btn);
        addChildClickViewIds(R.id.guide_tv);
    }

    @Override protected void convert(BaseViewHolder holder, GuideItem data) {
        // This runs for every type, so all three layouts must contain guide_tv. guide_tv is also
        // the child-click target, so taps on it come back through the child click listener.
        holder.setText(R.id.guide_tv, data.getText());

        if (data.getItemType() == 2||data.getItemType() == 4) {
            ImageView iv = holder.getView(R.id.guide_iv);
            // A resource id of 0 means there is no image and collapses the view.
            if (data.getImageResId() == 0) {
                iv.setVisibility(View.GONE);
            } else {
                iv.setVisibility(View.VISIBLE);
                iv.setImageResource(data.getImageResId());
            }

        }
    }
}
