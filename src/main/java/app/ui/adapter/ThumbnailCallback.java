/*
 * Receives a finished thumbnail load and writes its bitmap and time text into the ImageView and
 * TextView captured at construction. IpcDeviceAdapter creates one for each bound row with mode 0
 * and hands it to IpcDeviceFacade, and onFinish receives the result object.
 */
package app.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.mvp.FinishWithResultListener;

import com.evvera.iot.module.ipc.bean.IpcThumbnailBean;

public final class ThumbnailCallback implements FinishWithResultListener {

    public final ImageView imageView;
    public final TextView timeView;
    /**
     * Selects a branch in onFinish; every branch, including default, performs the same updates, so
     * any value behaves the same way.
     */
    public final int mode;

    @Override
    public final void onFinish(Object result) {

        switch (mode) {
            case 0:
                ImageView image = imageView;
                TextView time = timeView;
                // The result is cast to IpcThumbnailBean, so a non-null object of another type
                // throws ClassCastException, while null skips all updates and leaves the views as
                // they were.
                IpcThumbnailBean thumbnail = (IpcThumbnailBean) result;
                if (thumbnail != null) {
                    image.setImageBitmap(thumbnail.getBitmap());
                    time.setText(thumbnail.getTime());
                    // The time text is set first and the view is then hidden when that text is
                    // null or empty, so a blank label takes no space.
                    if (TextUtils.isEmpty(thumbnail.getTime())) {
                        time.setVisibility(View.GONE);
                    } else {
                        time.setVisibility(View.VISIBLE);
                    }
                }
                break;

            case 1:
                image = imageView;
                time = timeView;
                thumbnail = (IpcThumbnailBean) result;
                if (thumbnail != null) {
                    image.setImageBitmap(thumbnail.getBitmap());
                    time.setText(thumbnail.getTime());
                    if (TextUtils.isEmpty(thumbnail.getTime())) {
                        time.setVisibility(View.GONE);
                    } else {
                        time.setVisibility(View.VISIBLE);
                    }
                }
                break;

            case 2:
                image = imageView;
                time = timeView;
                thumbnail = (IpcThumbnailBean) result;
                if (thumbnail != null) {
                    image.setImageBitmap(thumbnail.getBitmap());
                    time.setText(thumbnail.getTime());
                    if (TextUtils.isEmpty(thumbnail.getTime())) {
                        time.setVisibility(View.GONE);
                    } else {
                        time.setVisibility(View.VISIBLE);
                    }
                }
                break;

            default:
                image = imageView;
                time = timeView;
                thumbnail = (IpcThumbnailBean) result;
                if (thumbnail != null) {
                    image.setImageBitmap(thumbnail.getBitmap());
                    time.setText(thumbnail.getTime());
                    if (TextUtils.isEmpty(thumbnail.getTime())) {
                        time.setVisibility(View.GONE);
                    } else {
                        time.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }


    }

    /**
     * Stores the target views without checking them; they are used only when onFinish runs.
     */
    public ThumbnailCallback(ImageView imageView, TextView timeView, int mode) {
        this.mode = mode;
        this.imageView = imageView;
        this.timeView = timeView;
    }

}
