/*
 * One row of the activity-zone list: its type (1 a usable zone, 2 the header of unusable zones,
 * 3 an unusable zone, 0 other rows), the zone it shows, and the camera frame drawn behind it.
 */
package entity;

import android.graphics.Bitmap;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public final class ZoneListItem implements MultiItemEntity {
    public final int itemType;
    public final Object data;
    public Bitmap bitmap;

    public ZoneListItem(int itemType, Object data) {
        this.itemType = itemType;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public Object getData() {
        return data;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
