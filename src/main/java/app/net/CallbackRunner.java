/*
 * Runs one of several unrelated callbacks chosen by the kind code, so a single Runnable type can
 * be posted to a thread or handler for each case. The constructor only stores target, payload and
 * kind. run casts target and payload to the types that kind expects and makes the call, so callers
 * must pair each kind with matching objects or the cast fails with ClassCastException.
 */
package app.net;

import org.greenrobot.eventbus.EventBus;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;

import com.amazonaws.services.s3.model.PutObjectResult;
import com.amazonaws.services.s3.model.S3ObjectInputStream;
import com.evvera.iot.bean.event.NetworksChangeStatusEvent;
import com.evvera.iot.bean.event.RefreshHouseEvent;
import com.evvera.iot.net.service.NetWorkStateReceiver;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalNotification;

import java.net.URL;

import app.mvp.ResultCallback;
import app.alarm3.AlarmMonitor;
import app.log.AppLog;

/**
 * 按类型分发的回调任务
 */
public final class CallbackRunner implements Runnable {

    public final int kind;
    public final Object target;
    public final Object payload;

    public CallbackRunner(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kinds 0 to 2 deliver an S3 stream, a URL or a put result to a ResultCallback held in
            // target.
            case 0 : ((ResultCallback<S3ObjectInputStream>)target).onSuccess((S3ObjectInputStream)payload); break;
            case 1 : ((ResultCallback<URL>)target).onSuccess((URL)payload); break;
            case 2 : ((ResultCallback<PutObjectResult>)target).onSuccess((PutObjectResult)payload); break;
            // Kind 3 treats payload as a Context and compares current connectivity with the static
            // NetWorkStateReceiver.lastConnected. Example: if the last state was false and the
            // network is now connected, it posts the connected event, resets the alarm check,
            // posts a refresh, then stores true. A second connected run posts nothing. Every
            // connected run removes the sticky network event. A disconnected run always posts a
            // sticky false event, even when the last state was already false.
            case 3 : {
                Context context = (Context)payload;
                NetworkInfo activeNetworkInfo = ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE))
                        .getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    // 网络从断开恢复为连接时通知刷新
                    if (!NetWorkStateReceiver.lastConnected) {
                        AppLog.d("NetworksChangeStatusEvent  NetWork  !isLastConnect  true");
                        EventBus.getDefault().post(new NetworksChangeStatusEvent(true));
                        AlarmMonitor.resetAlarmChecked();
                        EventBus.getDefault().post(new RefreshHouseEvent());
                    }
                    EventBus.getDefault().removeStickyEvent(NetworksChangeStatusEvent.class);
                    NetWorkStateReceiver.lastConnected = true;
                } else {
                    AppLog.d("NetworksChangeStatusEvent  NetWork  isLastConnect  false");
                    EventBus.getDefault().postSticky(new NetworksChangeStatusEvent(false));
                    NetWorkStateReceiver.lastConnected = false;
                }
            } break;
            case 4 : ((ImageView)target).setImageBitmap((Bitmap)payload); break;
            case 5 : ((JobInfoSchedulerService)target).jobFinished((JobParameters)payload, false); break;
            case 6 : ((RemovalListener)target).onRemoval((RemovalNotification)payload); break;
            // Download failures are caught, logged with the exception and passed back to the same
            // object through a.
            case 7 : {
                ec.c_2 segment = (ec.c_2)payload;
                gc.a_2 downloadThread = (gc.a_2)target;
                try {
                    downloadThread.d(segment);
                } catch (Exception e) {
                    hc.e_2.w("video_downloader", "M3U8TsDownloadThread download failed, exception=" + e);
                    downloadThread.a(e);
                }
            } break;
            // Any kind not listed, including negative values, takes this branch and needs a gc.c_2
            // target and an Exception payload.
            default : {
                gc.c_2 task = (gc.c_2)target;
                task.n.onFailed(task.c, task.q, (Exception)payload);
            } break;
        }
    }

}
