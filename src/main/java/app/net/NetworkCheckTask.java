/*
 * Checks connectivity for a NetworkCheck caller and uses the running flag to allow one check at a
 * time. check answers false at once when there is no connected active network. Otherwise it hands
 * this task and the callback to a DispatchRunnable on a new worker thread. notifyResult clears the
 * flag and reports the result.
 */
package app.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.evvera.iot.base.WeApplication;

import java.util.concurrent.atomic.AtomicBoolean;

import app.mvp.FinishWithResultListener;
import app.alarm.callback.DispatchRunnable;

/**
 * 网络是否可用检测的异步任务
 */
public final class NetworkCheckTask implements NetworkCheck {

    public final AtomicBoolean running = new AtomicBoolean(false);
    public Thread worker;

    @Override
    public void cancel() {
        this.running.set(false);
        if (null != worker) {
            worker.interrupt();
        }
    }

    @Override
    public void check(FinishWithResultListener<Boolean> callback) {
        // A second call while a check is in progress returns without ever invoking its callback.
        if (!this.running.compareAndSet(false, true)) return;
        ConnectivityManager connectivityMgr = (ConnectivityManager) WeApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityMgr.getActiveNetworkInfo();
        if (!(null == networkInfo || !networkInfo.isConnected())) {
            this.worker = new Thread(new DispatchRunnable(this, callback, 28));
            this.worker.start();
        } else {
            this.notifyResult(callback, false);
        }
    }

    /**
     * running is cleared before the callback runs, so the callback itself may start a new check.
     */
    public final void notifyResult(FinishWithResultListener<Boolean> callback, boolean reachable) {
        running.set(false);
        if (callback != null) {
            callback.onFinish(reachable);
        }
    }

}
