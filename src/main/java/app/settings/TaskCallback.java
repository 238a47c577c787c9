/*
 * One callback class serves many unrelated listener interfaces. The kind value given at
 * construction chooses how target is cast and what each method does, so kind and target must be
 * paired correctly or the casts throw ClassCastException. Methods that ignore kind always cast
 * target to one fixed type. The paths covered are video download completion, station shadow
 * changes for volume and room edits, a location settings failure, a smoke self-test request, an
 * OkHttp event listener factory, scheduled persistence work and closing test activities.
 */
package app.settings;

import android.app.Activity;
import android.content.IntentSender;
import android.text.TextUtils;
import android.util.Log;

import com.evvera.iot.ams.bean.ListenerDesiredBean;
import com.evvera.iot.ams.bean.SmokeTestDesiredBean;
import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.bean.shadow.StationShadowBean;
import com.evvera.iot.callback.OnRightClickListener;
import com.evvera.iot.module.xh02m.content.SBS50XH02MTestActivity;
import com.evvera.iot.module.xp02sm.content.SBS50XP02SMRTestActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.jeffmony.downloader.VideoDownloadManager;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.xsense.security.R;

import okhttp3.Call;
import okhttp3.EventListener;

import app.account.AccountManager;
import app.account.DeviceTypes;
import app.account.IotShadowClient;
import app.device.control.ConnectionErrorRunnable;
import app.device.control.Xp02SmrSettingPresenter;
import app.device.mqtt.TopicSubscriber;
import app.devicecontrol.DeviceSettingPresenterImpl;
import app.devicecontrol.DeviceSettingTask;
import app.devicecontrol.SelfTestCallback;
import app.devicecontrol.SelfTestPresenterImpl;
import app.log.AppLog;
import app.mvp.FinishListener;
import app.util.CheckUtils;
import app.util.DateUtils;
import app.util.ResourceUtils;

/**
 * Shared callback; {@code kind} selects the target type and the behaviour of each method.
 */
public final class TaskCallback implements OnRightClickListener, FinishListener, TopicSubscriber.StationShadowListener,
        OnFailureListener, SynchronizationGuard.CriticalSection, EventListener.Factory {
    /**
     * Picks the branch in onCallback, onChange, execute and onRightClick; the other methods ignore
     * it.
     */
    public final int  kind;
    /**
     * Cast to a different type in each branch, with no check before the cast.
     */
    public final Object target;

    public TaskCallback(Object target, int kind) {
      this.kind  = kind;
      this.target = target;
    }

    public void onCallback(VideoTaskItem item) {
        // Kind 10 expects a VideoDownloadManager. Any other kind expects a
        // VideoDownloadManager.a_2, records the item in task.this$0.i keyed by its URL, then makes
        // the same c call.
        switch (kind) {
            case 10: {
                VideoDownloadManager manager = (VideoDownloadManager) this.target;
                manager.a.onDownloadSuccess(item);
                manager.c(item);
                return;
            }
            default: {
                VideoDownloadManager.a_2 task = (VideoDownloadManager.a_2) this.target;
                task.this$0.i.put(item.getUrl(), item);
                task.this$0.c(item);
                return;
            }
        }
    }

    @Override
    public void onChange(final StationShadowBean bean) {
      // Kind 2 handles a volume change for a DeviceSettingPresenterImpl; every other kind handles
      // a Xp02SmrSettingPresenter.
      switch (kind) {
        case 2: {
          final DeviceSettingPresenterImpl presenter = (DeviceSettingPresenterImpl) this.target;
          // Acts once per pending change: enabled is set to true first, so later shadow updates do
          // nothing while it stays true.
          if (!presenter.changingRoom && !presenter.enabled) {
            presenter.enabled = true;
            DeviceSettingTask pendingRetry = presenter.pendingRetry;
            // Removing the pending retry from the handler drops any queued post of it, so it
            // cannot run after the change has been seen.
            if (pendingRetry != null) {
              presenter.handler.removeCallbacks(pendingRetry);
            }

            final ListenerDesiredBean desired = presenter.listenerDesired;
            // Without a stored desired state the change is reported as failed. With one, an
            // attached view receives that desired state.
            if (desired == null) {
              ResourceUtils.getStringById(R.string.tip_unknown_error);
              presenter.setVolumeFailed();
            } else {
              presenter.enabled = true;
              AppLog.d("修改音量成功..");
              if (presenter.getView() != null) {
                presenter.getView().onChangeVolumeSuccess(desired);
              }
            }
          }
          return;
        }
        default: {
          final Xp02SmrSettingPresenter presenter = (Xp02SmrSettingPresenter) this.target;
          // During a room change, volume handling is skipped. The room change is sent only when a
          // device is selected and the shadow's location equals the presenter's stored location.
          if (presenter.changingRoom) {
            if (bean != null && presenter.selectedDevice != null
                    && TextUtils.equals(bean.getLocation(), presenter.location)) {
              presenter.sendRoomChange(presenter.selectedDevice);
            }
          } else if (!presenter.volumeIdle) {
            // Same once-only pattern as kind 2, using volumeIdle and the volumeTimeout runnable.
            presenter.volumeIdle = true;
            ConnectionErrorRunnable volumeTimeout = presenter.volumeTimeout;
            if (volumeTimeout != null) {
              presenter.handler.removeCallbacks(volumeTimeout);
            }

            final ListenerDesiredBean desired = presenter.desiredState;
            if (desired == null) {
              ResourceUtils.getStringById(R.string.tip_unknown_error);
              presenter.showVolumeChangeFailure();
            } else {
              presenter.volumeIdle = true;
              AppLog.d("修改音量成功..");
              if (presenter.getView() != null) {
                presenter.getView().onChangeVolumeSuccess(desired);
              }
            }
          }
          return;
        }
      }
    }

    @Override
    public void onFailure(final Exception e) {
      // The target must be an Activity and e must be an ApiException. Only status 6 is acted on;
      // any other failure is ignored.
      final Activity activity = (Activity) this.target;
      // 6: location settings need a user resolution
      if (((ApiException) e).getStatusCode() == 6) {
        Log.i("FusedLocationUtils", "Location settings are not satisfied. Attempting to upgrade location settings ");
        // The resolution is started on the activity with request code 10; a SendIntentException is
        // only logged.
        try {
          ((ResolvableApiException) e).startResolutionForResult(activity, 10);
        } catch (IntentSender.SendIntentException sendException) {
          Log.i("FusedLocationUtils", "PendingIntent unable to execute request.");
        }
      }
    }

    @Override
    public void onFinish() {
      // Requests a self-test by updating a named shadow of the station. Without a user id code it
      // reports failure with code -99 and sends nothing.
      final SelfTestPresenterImpl presenter = (SelfTestPresenterImpl) this.target;
      final String userIdCode = AccountManager.getInstance().getAccountInfo().getUserIdCode();
      if (CheckUtils.isEmpty(userIdCode)) {
        presenter.showTestFailed("-99");
      } else {
        final SmokeTestDesiredBean desired = new SmokeTestDesiredBean();
        // XP02SMR devices use the shadow value app2ndSelfTest; every other device type uses
        // appXh02mSelfTest.
        boolean isXp02smr = DeviceTypes.isSBS50XP02SMR(presenter.deviceType);
        final String shadow = isXp02smr ? "app2ndSelfTest" : "appXh02mSelfTest";
        desired.setShadow(shadow);
        desired.setStationSN(presenter.stationSn);
        desired.setDeviceSN(presenter.deviceSn);
        desired.setUserId(userIdCode);
        desired.setUserParam("source=1");
        // The current time in milliseconds is passed as a string to DateUtils.getCurrent to set
        // the request time.
        final String now = "" + System.currentTimeMillis();
        desired.setTime(DateUtils.getCurrent(now));
        final UpdateDeviceInfo info = new UpdateDeviceInfo();
        info.setState(new StateBean(desired));
        final IotShadowClient newClient = IotShadowClient.newClient();
        String deviceSn = presenter.deviceSn;
        // Names come from the serials: device serial X gives 2nd_selftest_X, and station serial Y
        // gives SBS50Y. The outcome goes to a SelfTestCallback for this presenter.
        String shadowName = "2nd_selftest_".concat(deviceSn);
        String stationSn = presenter.stationSn;
        String stationName = "SBS50" + stationSn;
        newClient.updateThingShadow(stationName, shadowName, info, new SelfTestCallback(presenter));
      }
    }

    @Override
    public EventListener create(Call call) {
        // Every call gets target, which must be an EventListener; kind is not used.
        return (EventListener) target;
    }

    @Override
    public Object execute() {
        // Kind 6 loads client metrics, kind 7 cleans up the event store, and kind 8 resets the
        // client metrics. Any other kind runs the WorkInitializer target. The result is returned
        // as it comes back.
        switch (kind) {
            case 6:
                return ((ClientHealthMetricsStore) target).loadClientMetrics();
            case 7:
                return ((EventStore) target).cleanUp();
            case 8:
                ((ClientHealthMetricsStore) target).resetClientMetrics();
                return null;
            default:
                ((WorkInitializer) target).ensureContextsScheduled();
                return null;
        }
    }

    @Override
    public void onRightClick() {
        Activity activity;
        // Kind 0 expects an SBS50XH02MTestActivity and any other kind an SBS50XP02SMRTestActivity.
        // Either way the activity is only finished.
        switch (kind) {
            case 0:
                activity = (SBS50XH02MTestActivity) this.target;
                break;
            default:
                activity = (SBS50XP02SMRTestActivity) this.target;
                break;
        }
        activity.finish();
    }
}
