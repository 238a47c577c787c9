/*
 * Presenter that cancels an active alarm for a CancelAlarmView and uses the cancelling flag to
 * block overlapping attempts. cancelAlarm sets the flag and passes its arguments to
 * MultiActionCallback through UserSession.getUserDetails. The static notifyCancelSuccess and the
 * instance notifyCancelFailure both hide loading, clear the flag and tell the view. A main-thread
 * handler holds timeoutTask, which removeTimeout takes off the queue.
 */
package app.security2;

import android.os.Handler;
import android.os.Looper;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.BaseStationBean;
import com.xsense.security.R;

import app.alarm.callback.DispatchRunnable;
import app.alarm3.AccountDataStore;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.net.UserSession;
import app.player.MultiActionCallback;
import app.util.CheckUtils;
import app.util.NetworkUtils;

public final class CancelAlarmPresenter extends BasePresenter<CancelAlarmView> implements AlarmContract {
    /**
     * True from the start of cancelAlarm until a success or failure notifier clears it; while it
     * is true, further cancelAlarm calls return at once.
     */
    public boolean cancelling;
    public Handler handler;
    public DispatchRunnable timeoutTask;
    public int stationType;

    /**
     * Takes the presenter explicitly and clears cancelling, so a new cancel may start after
     * success.
     */
    public static void notifyCancelSuccess(CancelAlarmPresenter presenter) {
        presenter.hideLoading();
        presenter.cancelling = false;
        if (presenter.getView() != null) {
            ((CancelAlarmView) presenter.getView()).onCancelAlarmSuccess();
        }
    }

    public static void removeTimeout(CancelAlarmPresenter presenter) {
        DispatchRunnable task = presenter.timeoutTask;
        if (task != null) {
            presenter.handler.removeCallbacks(task);
        }
    }

    @Override // app.security2.AlarmContract
    // 取消警报
    public void cancelAlarm(String str, String str2, String str3) {
        showLoading();
        // A second call during a pending cancel only undoes its own showLoading; the first call's
        // result still arrives through the notifiers.
        if (this.cancelling) {
            AppLog.d("正在取消报警中...");
            hideLoading();
            return;
        }
        this.cancelling = true;
        // Offline, notifyCancelFailure clears the flag that was just set, so the user can retry
        // later.
        if (!NetworkUtils.isNetworkConnected()) {
            hideLoading();
            notifyCancelFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        // The three arguments pass unchanged to MultiActionCallback with kind 2.
        UserSession.getUserDetails(new MultiActionCallback(this,str,str2,str3,2));
    }

    public final void notifyCancelFailure(String message) {
        hideLoading();
        this.cancelling = false;
        if (getView() != null) {
            getView().onCancelAlarmFailure(message);
        }
    }

    // app.mvp.BasePresenter
    @Override
    public void unBindView() {
        super.unBindView();
        // The base unbind runs first, then anything queued on this handler under timeoutTask is
        // removed.
        this.handler.removeCallbacksAndMessages(this.timeoutTask);
    }

    public CancelAlarmPresenter(CancelAlarmView cancelAlarmView, String str) {
        super(cancelAlarmView);
        this.stationType = 0;
        this.handler = new Handler(Looper.getMainLooper());
    }


    /**
     * stationType starts at 0 and then takes the given value; the other constructor leaves it at
     * 0.
     */
    public CancelAlarmPresenter(CancelAlarmView cancelAlarmView, int stationType) {
        super(cancelAlarmView);
        this.stationType = 0;
        this.handler = new Handler(Looper.getMainLooper());
        this.stationType = stationType;
        if (CheckUtils.isNotEmpty(AccountDataStore.getInstance().getStationList())) {
            ((BaseStationBean) AccountDataStore.getInstance().getStationList().get(0)).getDeviceType();
        }
    }
}
