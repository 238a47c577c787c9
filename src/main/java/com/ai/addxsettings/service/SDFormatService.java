/*
 * Runs SD-card format jobs for devices one at a time, keyed by serial number. Callers queue a job
 * with startService. onStartCommand records the queue id under its serial and, when no job is
 * current, makes one current, stamps its start time, marks the view as updating and starts
 * polling. queryFormatStatus keeps rescheduling through the main-thread handler until five minutes
 * pass or the network drops. finishFormat then clears the current job, reports the result to the
 * view, broadcasts success on RxBus and starts the next queued job, if any.
 */
package com.ai.addxsettings.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.belvovia.common.utils.NetworkUtil;
import com.belvovia.common.utils.LogUtils;
import com.ai.addxbase.contentprovider.MyApp;
import com.ai.addxsettings.R;
import com.ai.addxsettings.manager.GlobalViewHelper;
import com.blankj.rxbus.RxBus;

import tasks.AppLog;

import java.util.HashMap;

import app.util.ToastUtils;

import rx.Subscription;

public class SDFormatService extends Service {
    private static final String TAG = "SDFormatService";


    /**
     * Pending queue ids by serial; a second request for the same serial overwrites the earlier id.
     */
    public HashMap<String, String> queueIdsBySerial = new HashMap();
    public String currentSerial;
    public String currentQueueId;
    /**
     * elapsedRealtime when the current job began, which is the base for the 300000 ms limit in
     * queryFormatStatus.
     */
    public long startTime;
    public static final int DEFAULT_STATE = 0;
    public Subscription subscription;
    public Handler handler = new Handler(Looper.getMainLooper());

    public static void startService(Context context, String queueId, String serialNumber) {
        Intent intent = new Intent(context, SDFormatService.class);
        intent.putExtra("queue_id", queueId);
        intent.putExtra("serialnumber", serialNumber);
        // Type 2 is the only value onStartCommand acts on; the type 1 sent by startServiceContinue
        // matches no branch.
        intent.putExtra("type", 2);
        context.startService(intent);
    }

    public static void startServiceContinue(Context context) {
        Intent intent = new Intent(context, SDFormatService.class);
        intent.putExtra("type", 1);
        context.startService(intent);
    }


    public final void queryFormatStatus() {
        // For example, with startTime 10000 and now 320001, duration is 310001, which is over
        // 300000, so the job ends as failed.
        long duration = SystemClock.elapsedRealtime() - startTime;
        if (duration > 300000L || !NetworkUtil.isConnected(MyApp.getInstance().getApplicationContext())) {
            LogUtils.e("SDFormatService", "queryDelay stop");
            finishFormat(false, currentSerial);
        } else {
            // Posted again every 2000 ms on the main looper, so polling goes on only while this
            // branch keeps being reached.
            handler.postDelayed(new AppLog(this, 1), 2000L);
        }

    }

    public final void finishFormat(boolean result, String serial) {
        // The map entry removed is the one for currentSerial, while the view update and the
        // success event use the serial argument.
        queueIdsBySerial.remove(currentSerial);
        currentSerial = "";
        currentQueueId = "";
        GlobalViewHelper.getInstance().updateView(serial, GlobalViewHelper.UpdateType.TYPE_SD_CARD, result ? GlobalViewHelper.State.SUCCESS : GlobalViewHelper.State.FAILED, null);
        if (result) {
            RxBus.getDefault().post(new Pair(result, serial), "SD_FORMAT_SUCCESS");
        }
        if (!queueIdsBySerial.isEmpty()) {
            startNextFormat();
        }

    }

    // Takes whichever key the HashMap iterator yields first, which does not follow insertion order.
    private void startNextFormat() {
        currentSerial = queueIdsBySerial.keySet().iterator().next();
        currentQueueId = queueIdsBySerial.get(currentSerial);
        startTime = SystemClock.elapsedRealtime();
        GlobalViewHelper.getInstance().updateView(currentSerial, GlobalViewHelper.UpdateType.TYPE_SD_CARD, GlobalViewHelper.State.UPDATING, null);
        handler.postDelayed(new AppLog(this, 0), 1000L);
        queryFormatStatus();
    }

    @Override
    public void onCreate() {
        LogUtils.d("SDFormatService", "onCreate");
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getIntExtra("type", 0) == 2) {
            String id = intent.getStringExtra("queue_id");
            String serial = intent.getStringExtra("serialnumber");
            if (!TextUtils.isEmpty(serial)) {
                queueIdsBySerial.put(serial, id);
                LogUtils.df(TAG, "id %s ,number %s", id, serial);
                // A job is already current, so the new serial only waits in the map and the user
                // is told formatting is in progress.
                if (!TextUtils.isEmpty(currentSerial)) {
                    ToastUtils.showShort(R.string.sd_card_formatting);
                } else if (queueIdsBySerial.size() <= 0) {
                    stopSelf();
                }else {
                    startNextFormat();
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Null when never assigned, so the check avoids a NullPointerException.
        if (subscription != null)
            subscription.unsubscribe();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
