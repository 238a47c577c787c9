/*
 * Receives a captured video frame and uses it for one of four jobs on an AddxBaseVideoView, chosen
 * by the type tag. Tag 0 keeps a stop-play snapshot, 1 stores the device's local cover image, 2
 * hands the frame to the render view, and any other tag saves a user screenshot to the photo
 * album. UI work goes to the view's message queue through post, so it runs after completed
 * returns. A null bitmap makes tags 0–2 do nothing and makes the save path show a failure toast.
 */
package app.audio;

import android.graphics.Bitmap;
import android.view.View;

import com.ai.addx.model.DeviceBean;
import com.ai.addxbase.A4xContext;
import com.ai.addxvideo.R;
import com.ai.addxvideo.addxvideoplay.AddxBaseVideoView;
import com.belvovia.common.utils.BitmapUtils;
import com.belvovia.common.utils.FileUtils;
import com.belvovia.common.utils.LogUtils;
import com.belvovia.common.utils.PathUtils;
import app.core.LocalCoverCache;
import app.util.ToastUtils;
import app.player.BitmapCallback;
import app.rtc.signal.MessageUtils;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ScreenshotCallback implements BitmapCallback {
    public final int type;
    public final AddxBaseVideoView videoView;

    public ScreenshotCallback(AddxBaseVideoView addxBaseVideoView, int i) {
        this.type = i;
        this.videoView = addxBaseVideoView;
    }

    @Override
    public final void completed(Bitmap bitmap) {
        switch (this.type) {
            case 0: {
                AddxBaseVideoView addxBaseVideoView = this.videoView;
                AddxBaseVideoView.VideoViewCallbacks videoViewCallbacks = AddxBaseVideoView.CALLBACKS;
                Intrinsics.checkNotNullParameter(addxBaseVideoView, "this$0");
                if (bitmap != null) {
                    addxBaseVideoView.saveScreenShotWhenStopPlay(bitmap);
                    // The bitmap is stored on the view before the follow-up action is posted, so
                    // that action can read screenShotBitmap.
                    addxBaseVideoView.screenShotBitmap = bitmap;
                    addxBaseVideoView.post(new VideoActionRunnable(addxBaseVideoView, 7));
                    return;
                }
                return;
            }
            case 1: {
                AddxBaseVideoView addxBaseVideoView = this.videoView;
                AddxBaseVideoView.VideoViewCallbacks videoViewCallbacks = AddxBaseVideoView.CALLBACKS;
                Intrinsics.checkNotNullParameter(addxBaseVideoView, "this$0");
                if (bitmap != null) {
                    LogUtils.d(addxBaseVideoView.tag, MessageUtils.buildDeviceSerialKey(addxBaseVideoView.dataSourceBean, "onPrepared--screenShot to apply thumbimg----sn:"));
                    LocalCoverCache instance = LocalCoverCache.Companion.getInstance();
                    DeviceBean deviceBean = addxBaseVideoView.dataSourceBean;
                    // Requires dataSourceBean to be set; a null bean or serial number throws
                    // before anything is cached.
                    Intrinsics.checkNotNull(deviceBean);
                    String serialNumber = deviceBean.getSerialNumber();
                    Intrinsics.checkNotNullExpressionValue(serialNumber, "dataSourceBean!!.serialNumber");
                    // The cover cache is keyed by the device serial number.
                    instance.putLocalCoverBitmap(serialNumber, bitmap);
                    addxBaseVideoView.screenShotBitmap = bitmap;
                    addxBaseVideoView.post(new VideoActionRunnable(addxBaseVideoView, 6));
                    return;
                }
                return;
            }
            case 2: {
                AddxBaseVideoView addxBaseVideoView = this.videoView;
                AddxBaseVideoView.VideoViewCallbacks videoViewCallbacks = AddxBaseVideoView.CALLBACKS;
                Intrinsics.checkNotNullParameter(addxBaseVideoView, "this$0");
                if (bitmap != null) {
                    View renderView = addxBaseVideoView.renderView;
                    // Without a render view, the frame is dropped without any message.
                    if (renderView != null) {
                        renderView.post(new FrameShotRunnable(addxBaseVideoView, bitmap, 0));
                    }
                    return;
                }
                return;
            }
            default: {
                AddxBaseVideoView addxBaseVideoView = this.videoView;
                AddxBaseVideoView.VideoViewCallbacks videoViewCallbacks = AddxBaseVideoView.CALLBACKS;
                Intrinsics.checkNotNullParameter(addxBaseVideoView, "this$0");
                if (bitmap != null) {
                    try {
                        View renderView = addxBaseVideoView.renderView;
                        if (renderView != null) {
                            renderView.post(new FrameShotRunnable(addxBaseVideoView, bitmap, 1));
                        }
                        // The pattern yields 14 digits, from year down to second, formatted with
                        // the default locale.
                        DateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
                        // The file name is the tenant id followed by the timestamp and ".png",
                        // placed directly in the external DCIM directory.
                        String imagePath = PathUtils.getExternalDcimPath() + File.separator + A4xContext.getInstance().getmTenantId() + format.format(new Date()) + ".png";
                        BitmapUtils.saveBitmap(bitmap, imagePath);
                        // The album entry gets the current time in milliseconds, taken separately
                        // from the file name's timestamp.
                        FileUtils.syncImageToAlbum(addxBaseVideoView.getContext(), imagePath, new Date().getTime());
                        if (addxBaseVideoView.showShotToast) {
                            ToastUtils.showShort(R.string.image_save_to_ablum);
                        }
                        // Success is reported with a null message; the toast above depends only on
                        // showShotToast.
                        addxBaseVideoView.onScreenShotResult(true, (String) null);
                        return;
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        ToastUtils.showShort(R.string.shot_fail);
                        addxBaseVideoView.onScreenShotResult(false, "shot frame=null");
                        return;
                    }
                } else {
                    // A null frame on the save path shows the failure toast but, unlike the
                    // exception path, does not call onScreenShotResult.
                    ToastUtils.showShort(R.string.shot_fail);
                    return;
                }
            }
        }
    }
}
