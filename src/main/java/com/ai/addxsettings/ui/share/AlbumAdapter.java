/*
 * Binds each image to a grid cell through its thumbnail. For each item it looks up a thumbnail row
 * by image id. If there is none, it asks the platform for a mini thumbnail and looks again. If
 * there is still none, it falls back to the image's own URI. Whatever URI is chosen is then loaded
 * into the cell's ImageView.
 */
package com.ai.addxsettings.ui.share;

import com.bumptech.glide.Glide;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvovia.common.utils.LogUtils;
import com.ai.addxbase.adapter.base.BaseQuickAdapter;
import com.ai.addxbase.adapter.base.BaseViewHolder;
import com.ai.addxsettings.R;
import com.ai.addxsettings.media.ImageBean;
import com.ai.addxsettings.media.MediaBean;

import java.util.List;

public class AlbumAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    /**
     * Columns read from the thumbnail table. Only _ID and DATA are used below.
     */
    public final String[] thumbProjection = {
        MediaStore.Images.Thumbnails._ID,
        MediaStore.Images.Thumbnails.DATA,
        MediaStore.Images.Thumbnails.WIDTH,
        MediaStore.Images.Thumbnails.HEIGHT,
        MediaStore.Images.Thumbnails.IMAGE_ID,
        MediaStore.Images.Thumbnails.KIND
    };

    public AlbumAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    /**
     * Returns true on the first matching row, after writing that row's id, its content URI and its
     * file path onto the bean. For example, thumbnail id 42 gives the thumbnails base URI with
     * "/42" appended. It returns false when the query gives no cursor or no rows, and the cursor
     * is closed on both paths.
     */
    public boolean checkThumbExit(ContentResolver cr, MediaBean imageBean) {
        Cursor cursor = cr.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, thumbProjection,
            MediaStore.Images.Thumbnails.IMAGE_ID + "=?",
            new String[]{String.valueOf(imageBean.getId())},
            null
        );
        if (cursor == null) {
            return false;
        }
        while (cursor.moveToNext()) {
            long thumbId = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Thumbnails._ID));
            String thumbPath =
                cursor.getString(cursor.getColumnIndex(MediaStore.Images.Thumbnails.DATA));
            imageBean.setThumbId(thumbId);
            imageBean.setThumbUri(Uri.withAppendedPath(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                String.valueOf(thumbId)));
            imageBean.setThumbUrl(thumbPath);
            cursor.close();
            return true;
        }
        cursor.close();
        return false;
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        // Throws ClassCastException if the list holds anything other than ImageBean.
        MediaBean imageBean = (ImageBean) item;
        ImageView ivImage = helper.getView(R.id.iv_image);
        ContentResolver cr = mContext.getContentResolver();

        // These media store queries run during every bind of a cell.
        if (!checkThumbExit(cr, imageBean)) {
            // getThumbnail may create the missing thumbnail. The bitmap itself is not used; only
            // the table is checked again.
            Bitmap thumbnail = MediaStore.Images.Thumbnails.getThumbnail(
                cr,
                imageBean.getId(),
                MediaStore.Images.Thumbnails.MINI_KIND,
                null
            );

            // The thumbnail URI set by checkThumbExit is kept only when a bitmap came back and a
            // row now exists. Otherwise the original image URI is used.
            if (thumbnail != null && checkThumbExit(cr, imageBean)) {
            } else {
                //没有缩略图使用原图
                imageBean.setThumbUri(imageBean.getUri());
            }
        }

        Glide.with(mContext)
            .load(imageBean.getThumbUri())
            .into(ivImage);
    }


    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Logs the adapter position of each detached cell at error level.
        LogUtils.e("adapterPosition",holder.getAdapterPosition());
    }
}
