/*
 * Reports the stages of a device's live session to the server: URL fetch status, prepare, success,
 * error, timeout, end and keep-live failure. Each report method builds a LiveUploadEntry with the
 * serial number and the fields that stage needs, logs it as JSON, and starts the matching
 * AddxApiClient upload. The upload runs on the IO scheduler and its results arrive on the Android
 * main thread. Its Subscription is stored under a fixed key for each method so that release can
 * unsubscribe them. All callers share one instance, reached through getInstance.
 */
package live.events;

import android.annotation.SuppressLint;
import android.util.SparseArray;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.request.LiveUploadEntry;
import com.ai.addxnet.AddxApiClient;
import com.alibaba.fastjson.JSON;
import androidx.media3.extractor.mp3.a_2;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class LiveEventManager {
    @SuppressLint({"StaticFieldLeak"})
    public static volatile LiveEventManager instance;
    // Pending upload subscriptions, keyed by event type (1..7)
    public SparseArray<Subscription> subscriptions = new SparseArray<>();
    /**
     * This is double-checked locking. The unsynchronized check skips the lock once the instance
     * exists, and the second check inside the lock stops two threads that both saw null from each
     * creating one. The volatile field makes the finished object visible to other threads.
     */
    public static LiveEventManager getInstance() {
        if (instance == null) {
            synchronized (LiveEventManager.class) {
                if (instance == null) {
                    instance = new LiveEventManager();
                }
            }
        }
        return instance;
    }

    /**
     * Unsubscribes every stored upload, which stops its results from reaching the handlers. The
     * entries stay in the array, and the shared instance itself is not cleared.
     */
    public void release() {
        for (int i = 0; i < this.subscriptions.size(); i++) {
            this.subscriptions.valueAt(i).unsubscribe();
        }
    }

    public void reportGetLiveUrlStatus(String serialNumber, boolean szStatus, String msg, String liveId) {
        LiveUploadEntry entry = new LiveUploadEntry();
        entry.setSerialNumber(serialNumber);
        // A true flag is sent as "success" and false as "fail". No other status text is ever
        // produced here.
        entry.setStatus(szStatus?"success":"fail");
        entry.setMsg(msg);
        entry.setLiveId(liveId);
        LogUtils.d("LiveEventManager", "data = " + JSON.toJSONString(entry));
        // A new call under the same key replaces the stored Subscription without unsubscribing the
        // earlier one, so release only reaches the most recent upload for each key.
        subscriptions.put(1, AddxApiClient.getInstance().uploadGetLiveUrl(entry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(a_2.A, a_2.B));
    }

    public void reportPrepareLive(String serialNumber, String liveId) {
        LiveUploadEntry liveUploadEntry = new LiveUploadEntry();
        liveUploadEntry.setSerialNumber(serialNumber);
        liveUploadEntry.setLiveId(liveId);
        LogUtils.d("LiveEventManager", "data = " + JSON.toJSONString(liveUploadEntry));
        // The two-argument subscribe takes a result handler first and an error handler second, and
        // each report method passes its own pair.
        this.subscriptions.put(2, AddxApiClient.getInstance().uploadPrepareLive(liveUploadEntry).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(a_2.G, a_2.H));
    }

    public void reportLiveSuccess(String serialNumber, String liveId) {
        LiveUploadEntry liveUploadEntry = new LiveUploadEntry();
        liveUploadEntry.setSerialNumber(serialNumber);
        liveUploadEntry.setLiveId(liveId);
        LogUtils.d("LiveEventManager", "data = " + JSON.toJSONString(liveUploadEntry));
        subscriptions.put(3, AddxApiClient.getInstance().uploadLiveSuccess(liveUploadEntry).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(a_2.C, a_2.D));
    }

    public void reportLiveError(String serialNumber, String errorState, String errorMsg, String liveId) {
        LiveUploadEntry liveUploadEntry = new LiveUploadEntry();
        liveUploadEntry.setSerialNumber(serialNumber);
        liveUploadEntry.setErrorState(errorState);
        liveUploadEntry.setErrorMsg(errorMsg);
        liveUploadEntry.setLiveId(liveId);
        LogUtils.d("LiveEventManager", "data = " + JSON.toJSONString(liveUploadEntry));
        this.subscriptions.put(4, AddxApiClient.getInstance().uploadLiveError(liveUploadEntry).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(a_2.y, a_2.z));
    }

    public void reportLiveTimeOut(String serialNumber, String liveId) {
        LiveUploadEntry liveUploadEntry = new LiveUploadEntry();
        liveUploadEntry.setSerialNumber(serialNumber);
        liveUploadEntry.setLiveId(liveId);
        LogUtils.d("LiveEventManager", "data = " + JSON.toJSONString(liveUploadEntry));
        this.subscriptions.put(5, AddxApiClient.getInstance().uploadLiveTimeOut(liveUploadEntry).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(a_2.K, a_2.L));
    }

    public void reportEndLive(String serialNumber, int state, String reason, String liveId) {
        LiveUploadEntry liveUploadEntry = new LiveUploadEntry();
        liveUploadEntry.setSerialNumber(serialNumber);
        liveUploadEntry.setLiveId(liveId);
        liveUploadEntry.setState(state);
        liveUploadEntry.setReason(reason);
        LogUtils.d("LiveEventManager", "data = " + JSON.toJSONString(liveUploadEntry));
        this.subscriptions.put(6, AddxApiClient.getInstance().uploadEndLive(liveUploadEntry).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(a_2.I, a_2.J));
    }

    /**
     * Unlike the other reports, this one sets no liveId, so the entry carries only the serial
     * number and the two error fields.
     */
    public void reportKeepLiveFailed(String serialNumber, String errorState, String errorMsg) {
        LiveUploadEntry liveUploadEntry = new LiveUploadEntry();
        liveUploadEntry.setSerialNumber(serialNumber);
        liveUploadEntry.setErrorState(errorState);
        liveUploadEntry.setErrorMsg(errorMsg);
        LogUtils.d("LiveEventManager", "data = " + JSON.toJSONString(liveUploadEntry));
        this.subscriptions.put(7, AddxApiClient.getInstance().uploadLiveKeepLiveFailed(liveUploadEntry).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(a_2.E, a_2.F));
    }
}
