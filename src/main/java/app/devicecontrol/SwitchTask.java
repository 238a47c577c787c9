/*
 * A single Runnable that uses type to pick one of many unrelated deferred jobs and runs it on the
 * object passed in as target. The jobs include the self-test timeout, server-error reports, saving
 * and loading the avatar photo, finishing a wheel scroll, binding a camera, and several library
 * hooks. The caller must pair each type with the matching target class, because run() casts
 * unusedParam unchecked and a mismatch throws ClassCastException. Any type above 13, or below 0,
 * goes to the default branch.
 */
package app.devicecontrol;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.view.ViewCompat;

import com.evvera.iot.view.wheelview.view.WheelView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.firebase.installations.FirebaseInstallations;
import com.xsense.security.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Executors;

import okhttp3.internal.connection.RealConnectionPool;
import okhttp3.internal.ws.RealWebSocket;

import analysis.ImageAnalyzer;
import app.account.AccountManager;
import app.account.DeviceTypes;
import app.device.control.NightModePresenterImpl;
import app.device.control.SmokeMutePresenter;
import app.house.StoragePaths;
import app.log.AppLog;
import app.net.CallbackRunner;
import app.util.ResourceUtils;
import util.ViewUtils;

import deferred.DeferredTask;
import display.ScreenMetrics;
import download.DownloadTask;

public final class SwitchTask implements Runnable {
    /**
     * Fixed at construction, so a task that is posted again repeats the same job.
     */
    public final int type;
    public final Object unusedParam;

    public SwitchTask(Object target, int type) {
        this.type = type;
        this.unusedParam = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // Type 0 is the self-test timeout. It logs which kind of device timed out and
                // fails the test with code "-99" only while a test is still running, so a timeout
                // firing after a result does nothing.
                SelfTestPresenterImpl selfTestPresenterImpl = (SelfTestPresenterImpl) this.unusedParam;
                if (DeviceTypes.isSBS50XP02SMR(selfTestPresenterImpl.deviceType)) {
                    AppLog.w("语音烟感XP02S-MR 自检超时...");
                } else {
                    AppLog.w("温感报警器 自检超时...");
                }
                if (selfTestPresenterImpl.testing) {
                    selfTestPresenterImpl.showTestFailed("-99");
                    return;
                }
                return;
            case 1:
                NightModePresenterImpl nightModePresenterImpl = (NightModePresenterImpl) this.unusedParam;
                // Types 1 and 2 report the generic server connection error string to their
                // presenter; requireNonNull makes a null target fail here rather than inside the
                // call.
                Objects.requireNonNull(nightModePresenterImpl);
                nightModePresenterImpl.handleChangeFailure(ResourceUtils.getStringById(R.string.sever_connection_error));
                return;
            case 2:
                SmokeMutePresenter smokeMutePresenter = (SmokeMutePresenter) this.unusedParam;
                Objects.requireNonNull(smokeMutePresenter);
                smokeMutePresenter.showMuteFailure(ResourceUtils.getStringById(R.string.sever_connection_error));
                return;
            case 3:
                byte[] photoBytes = (byte[]) this.unusedParam;
                AppLog.d("保存用户头像到本地 savePhotoToLocal.");
                FileOutputStream fileOutputStream = null;
                try {
                    // The name is the cache path joined directly to login id plus ".jpg", so this
                    // matches the file type 4 reads through File(parent, child) only if the cache
                    // path ends with a separator.
                    String cacheUserPhotoPath = StoragePaths.getCacheUserPhotoPath();
                    String userLoginId = AccountManager.getInstance().getAccountInfo().getUserLoginId();
                    File file = new File(cacheUserPhotoPath + userLoginId + ".jpg");
                    // An existing photo is deleted before the bytes are written. An IOException is
                    // printed, not rethrown, and finally closes the stream whether or not the
                    // write succeeded.
                    if (file.exists()) {
                        file.delete();
                    }
                    fileOutputStream = new FileOutputStream(file);
                    fileOutputStream.write(photoBytes);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
                return;
            case 4:
                ImageView imageView = (ImageView) this.unusedParam;
                try {
                    String cacheUserPhotoPath = StoragePaths.getCacheUserPhotoPath();
                    // Type 4 reads the same per-login photo back; if the file is missing, nothing
                    // changes.
                    File file = new File(cacheUserPhotoPath, AccountManager.getInstance().getAccountInfo().getUserLoginId() + ".jpg");
                    if (file.exists()) {
                        Bitmap bitmap;
                        try (FileInputStream inputStream = new FileInputStream(file)) {
                            bitmap = BitmapFactory.decodeStream(inputStream);
                        }
                        // The decoded bitmap is stored on the account info even when decoding gave
                        // null. It is posted to the ImageView's UI thread only when both bitmap
                        // and view are non-null, and any exception is printed and swallowed.
                        AccountManager.getInstance().getAccountInfo().setAvatarBitmap(bitmap);
                        if (bitmap != null && imageView != null) {
                            imageView.post(new CallbackRunner(imageView, bitmap, 4));
                        }
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 5:
                ViewUtils.removeViewBottomSnackBar((Activity) this.unusedParam);
                return;
            case 6:
                View view = (View) this.unusedParam;
                float density = ScreenMetrics.density;
                ViewCompat.requestApplyInsets(view);
                return;
            case 7:
                WheelView wheelView = (WheelView) this.unusedParam;
                // Type 7 ends a wheel scroll: it clears scrolling, then reports the current item
                // to the selection listener, which must be non-null.
                wheelView.scrolling = false;
                wheelView.onItemSelectedListener.onItemSelected(wheelView.getCurrentItem());
                return;
            case 8:
                // Type 8 has the WorkInitializer schedule every active transport context; type 9
                // has FirebaseInstallations register or refresh its installation id.
                ((WorkInitializer) this.unusedParam).ensureContextsScheduled();
                return;
            case 9:
                ((FirebaseInstallations) this.unusedParam).getId();
                return;
            case 10:
                ((DeferredTask.Callback) this.unusedParam).outer.execute();
                return;
            case 11:
                DownloadTask downloadTask = (DownloadTask) this.unusedParam;
                downloadTask.listener.onDownloadProgress(downloadTask.request);
                return;
            case 12:
                com.king.mlkit.vision.camera.ScanningCamera cameraScan = (com.king.mlkit.vision.camera.ScanningCamera) this.unusedParam;
                Objects.requireNonNull(cameraScan);
                try {
                    // Type 12 builds the preview, camera selector and analysis use cases, passes
                    // each through the scanner's options hook, and feeds the preview to its
                    // surface provider.
                    Preview preview = cameraScan.g.options(new Preview.Builder());
                    CameraSelector cameraSelector = cameraScan.g.options(new CameraSelector.Builder());
                    preview.setSurfaceProvider(cameraScan.d.getSurfaceProvider());
                    // KEEP_ONLY_LATEST makes CameraX drop frames that arrive while the analyzer is
                    // busy. Frames are analyzed on a newly created single-thread executor.
                    ImageAnalysis imageAnalysis = cameraScan.g.options(new ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST));
                    imageAnalysis.setAnalyzer(Executors.newSingleThreadExecutor(), new ImageAnalyzer(cameraScan));
                    // If an earlier bind result was stored, all use cases are unbound first so
                    // only the new set stays bound. The new result is stored, and any exception is
                    // logged.
                    if (cameraScan.f != null) {
                        ((ProcessCameraProvider) cameraScan.e.get()).unbindAll();
                    }
                    cameraScan.f = ((ProcessCameraProvider) cameraScan.e.get()).bindToLifecycle(cameraScan.c, cameraSelector, preview, imageAnalysis);
                    return;
                } catch (Exception e) {
                    AppLog.e(e, "camera bind error: ");
                    return;
                }
            case 13:
                // One clean-up pass over the pool's idle connections.
                ((RealConnectionPool) this.unusedParam).cleanup(System.nanoTime());
                return;
            default: {
                // Writes queued frames until none is left; a write error fails the web socket.
                RealWebSocket webSocket = (RealWebSocket) this.unusedParam;
                try {
                    while (webSocket.writeOneFrame$okhttp()) {
                    }
                } catch (IOException e) {
                    webSocket.failWebSocket(e, null);
                }
                return;
            }
        }
    }
}
