/*
 * Shows image thumbnails from QuestionImageItem bitmaps, cropped to fill their view, with a remove
 * control only on items that have a name.
 */
package com.evvera.iot.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evvera.iot.bean.item.QuestionImageItem;
import com.xsense.security.R;

import java.util.List;

import app.util.CheckUtils;

public class QuestionImageAdapter extends BaseQuickAdapter<QuestionImageItem, BaseViewHolder> {
    public QuestionImageAdapter(List<QuestionImageItem> data) {
        super(R.layout.item_question_image, data);
        // Taps on the image and on the remove area both reach the child-click listener, so the
        // host tells them apart by view id.
        addChildClickViewIds(R.id.add_image_iv, R.id.remove_view);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, QuestionImageItem item) {
        ImageView imageView = helper.getView(R.id.add_image_iv);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageBitmap(item.getImage());

        // An empty name hides both the remove icon and its touch area, so that item cannot produce
        // a remove click. Both branches set visibility, so recycled rows are always reset.
        if (CheckUtils.isEmpty(item.getName())) {
            helper.setGone(R.id.remove_iv, true);
            helper.setGone(R.id.remove_view, true);
        } else {
            helper.setGone(R.id.remove_iv, false);
            helper.setGone(R.id.remove_view, false);
        }
    }
}
