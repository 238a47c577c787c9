/*
 * A Runnable that, when run, delivers a Bitmap to a ResultCallback; for modes other than 0 and 1
 * it also saves the bitmap through ImageLoader.
 */
package app.house;

import android.graphics.Bitmap;
import app.mvp.ResultCallback;
import app.util.ImageLoader;

/**
 * 位图传递任务（Runnable）— 将 Bitmap 图像通过回调传递给上层，
 * 部分模式下还会将图像保存到本地。
 */
public final class BitmapDeliveryTask implements Runnable {
    /**
     * 模式：0、1 — 仅回调图像；其他 — 回调后保存图像到本地。
     */
    public final int mode;
    /**
     * This is called without a null check, so it must be non-null when run executes.
     */
    public final ResultCallback callBack;
    public final Bitmap bitmap;

    /**
     * 构造传递任务。
     *
     * @param callBack 回调
     * @param bitmap   图像对象
     * @param mode     模式
     */
    public BitmapDeliveryTask(ResultCallback callBack, Bitmap bitmap, int mode) {
        this.mode = mode;
        this.callBack = callBack;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        // Modes 0 and 1 behave the same. Any other value, such as 2, delivers first and saves
        // afterwards on the same thread, so the callback receives the bitmap before the save
        // starts.
        switch (mode) {
            case 0:
                callBack.onSuccess(bitmap);
                return;
            case 1:
                callBack.onSuccess(bitmap);
                return;
            default:
                callBack.onSuccess(bitmap);
                ImageLoader.savePhotoToLocal(bitmap);
                return;
        }
    }
}
