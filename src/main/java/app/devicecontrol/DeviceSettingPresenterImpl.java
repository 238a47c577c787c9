/*
 * Presenter for the device settings screen. Rename, room change and delete share one lazily
 * created DeviceRepository and finish with hideLoading plus a view callback. Volume and tone
 * changes write a desired state into the device's config shadow and arm a 60-second timeout.
 * Device info is read both from a local request and, after auth, from the info shadow.
 * subscribeDeviceInfoTopic stores the serials that later calls rely on and starts a subscription
 * that is retried once a second on failure.
 */
package app.devicecontrol;

import android.os.Handler;
import android.text.TextUtils;

import com.evvera.iot.ams.bean.ListenerDesiredBean;
import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.ObtainAuthResult;
import com.evvera.iot.callback.INoBodyCallBack;
import com.xsense.security.R;

import app.account.IotShadowClient;
import app.device.mqtt.TopicSubscriber;
import app.device.station.ResponseConsumer;
import app.devicesetup.ErrorLogger;
import app.house.DeviceRepository;
import app.mvp.BasePresenter;
import app.mvp.ResultCallback;
import app.net.UserSession;
import app.rtc.signal.MessageUtils;
import app.settings.TaskCallback;
import app.util.NetworkUtils;
import app.util.ResourceUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class DeviceSettingPresenterImpl extends BasePresenter<DeviceSettingView> implements DeviceSettingPresenter {

  public final Handler handler;
  /**
   * The posted volume timeout, kept so that a newer changeVolume can remove the older one.
   */
  public DeviceSettingTask pendingRetry;
  /**
   * Set false when a volume change is sent, and back to true by setVolumeFailed or the timeout
   * task.
   */
  public volatile boolean enabled;
  public IotShadowClient shadowClient;
  public String stationSn;
  public String deviceSn;
  public DeviceRepository deviceManager;
  /**
   * Blocks overlapping room changes; cleared in finishChangeRoomFailed and in
   * ChangeRoomCallback.onSuccess.
   */
  public boolean changingRoom;
  public ListenerDesiredBean listenerDesired;
  public int retryCount;
  public TaskCallback stationInfoListener;
  public final ResultCallback<Object> retryCallback = new ResultCallback<Object>() {

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(String msg) {
      // Retries are posted one second apart while retryCount is at most 60. The task increments
      // the count before subscribing again, so counts 0 through 60 allow at most 61 retries after
      // the first attempt.
      if (DeviceSettingPresenterImpl.this.retryCount <= 60) {
        DeviceSettingPresenterImpl.this.handler.postDelayed(new DeviceSettingTask(DeviceSettingPresenterImpl.this, 1), 1000L);
      }
    }
  };


  public DeviceSettingPresenterImpl(DeviceSettingView view) {
    super(view);
    this.enabled = true;
    this.handler = new Handler();
  }

  /**
   * 变更设备名称
   */
  @Override
  public void changeDeviceName(final DeviceBean deviceBean) {
    // Offline: loading is hidden, the view gets the network error message, and no request is sent.
    if (!NetworkUtils.isNetworkConnected()) {
      String errorMsg = ResourceUtils.getStringById(R.string.hint_network_error);
      hideLoading();
      if (getView() != null) {
        (getView()).onChangeDeviceNameFailure(errorMsg);
      }
    } else {
      if (this.deviceManager == null) {
        this.deviceManager = new DeviceRepository();
      }

      showLoading();
      this.deviceManager.updateDevice(deviceBean, new INoBodyCallBack() {

        @Override
        public void onSuccess(String result) {
          BasePresenter<DeviceSettingView> view = DeviceSettingPresenterImpl.this;
          DeviceBean bean = deviceBean;
          DeviceSettingPresenterImpl.this.hideLoading();
          if (view.getView() != null) {
            (view.getView()).onChangeDeviceNameSuccess(bean);
          }

        }

        @Override
        public void onFailure(String msg) {
          BasePresenter<DeviceSettingView> view = DeviceSettingPresenterImpl.this;
          DeviceSettingPresenterImpl.this.hideLoading();
          if (view.getView() != null) {
            (view.getView()).onChangeDeviceNameFailure(msg);
          }
        }
      });
    }
  }

  /**
   * 变更场景.
   */
  @Override
  public void changeRoom(DeviceBean deviceBean) {
    // A room change already in flight makes this call a no-op. The flag is set before the network
    // check, so the offline path also clears it through finishChangeRoomFailed.
    if (this.changingRoom) {
      return;
    }

    this.changingRoom = true;
    this.showLoading();
    if (!NetworkUtils.isNetworkConnected()) {
      String errorMsg = ResourceUtils.getStringById(R.string.hint_network_error);
      this.finishChangeRoomFailed(errorMsg);
    } else {
      if (this.deviceManager == null) {
        this.deviceManager = new DeviceRepository();
      }

      this.deviceManager.updateDevice(deviceBean, new ChangeRoomCallback(this, deviceBean));
    }
  }


  @Override
  public void changeVolume(int volume, String tone) {
    this.enabled = false;
    // Needs stationSn and deviceSn from subscribeDeviceInfoTopic; if deviceSn is null,
    // String.concat throws NullPointerException.
    String thing = "SBS50" + this.stationSn;
    String shadowName = "2nd_cfg_".concat(this.deviceSn);
    UpdateDeviceInfo info = new UpdateDeviceInfo();

    this.listenerDesired = new ListenerDesiredBean();
    listenerDesired.setShadow("infoDev");
    listenerDesired.setDeviceSN(deviceSn);
    listenerDesired.setStationSN(stationSn);
    // Example: changeVolume(10000, "2") sets only the tone, changeVolume(80, null) sets only
    // alarmVol "80", and changeVolume(10000, "") sends neither.
    if (volume != 10000) {  // 10000 表示不修改音量
      this.listenerDesired.setAlarmVol(String.valueOf(volume));
    }

    if (!TextUtils.isEmpty(tone)) {
      this.listenerDesired.setAlarmTone(tone);
    }

    StateBean state = new StateBean(this.listenerDesired);
    info.setState(state);

    if (this.shadowClient == null) {
      this.shadowClient = IotShadowClient.newClient();
    }

    ResultCallback<String> callback = new ChangeVolumeCallback(this);
    this.shadowClient.updateThingShadow(thing, shadowName, info, callback);
    // Removing the old timeout before posting the new one restarts the 60-second window instead of
    // stacking timeouts.
    if (this.pendingRetry != null) {
      this.handler.removeCallbacks(this.pendingRetry);
    }

    this.pendingRetry = new DeviceSettingTask(this, 0);
    this.handler.postDelayed(this.pendingRetry, 60000L);
  }

  /**
   * 删除设备信息
   */
  @Override
  public void deleteDevice(final String deviceSN) {
    if (!NetworkUtils.isNetworkConnected()) {
      String errorMsg = ResourceUtils.getStringById(R.string.hint_network_error);
      this.hideLoading();
      if (this.getView() != null) {
        (this.getView()).onDeleteDeviceFailure(errorMsg);
      }
    } else {
      this.showLoading();
      if (this.deviceManager == null) {
        this.deviceManager = new DeviceRepository();
      }

      this.deviceManager.deleteDeviceServer(deviceSN, new ResultCallback<String>() {
        @Override
        public void onSuccess(String data) {
          BasePresenter<DeviceSettingView> view = DeviceSettingPresenterImpl.this;
          String deletedSN = deviceSN;
          DeviceSettingPresenterImpl.this.hideLoading();
          if (view.getView() != null) {
            (view.getView()).onDeleteDeviceSuccess(deletedSN);
          }
        }

        @Override
        public void onFailure(String errorInfo) {
          BasePresenter<DeviceSettingView> view = DeviceSettingPresenterImpl.this;
          // The server's errorInfo is dropped; the view always gets the generic connection error.
          String errorMsg = ResourceUtils.getStringById(R.string.sever_connection_error);
          DeviceSettingPresenterImpl.this.hideLoading();
          if (view.getView() != null) {
            (view.getView()).onDeleteDeviceFailure(errorMsg);
          }
        }
      });
    }
  }

  /**
   * Shared failure exit for changeRoom; clearing changingRoom lets another change start.
   */
  public final void finishChangeRoomFailed(String errorMsg) {
    this.changingRoom = false;
    this.hideLoading();
    if (this.getView() != null) {
      (this.getView()).onChangeRoomFailed(errorMsg);
    }

  }

  /**
   * Shows the generic set-failed text but does not touch loading.
   */
  public final void setVolumeFailed() {
    this.enabled = true;
    if (getView() != null) {
      getView().onChangeVolumeFailure(ResourceUtils.getStringById(R.string.tip_set_failed));
    }
  }

  public final void subscribeStationInfo() {
    if (this.stationInfoListener == null) {
      this.stationInfoListener = new TaskCallback(this, 2);
    }

    TopicSubscriber.getInstance().subscribeSBS50StationInfoChange(this.stationSn, this.deviceSn, this.retryCallback, this.stationInfoListener);
  }


  /**
   * 获取设备影子信息.
   */
  @Override
  public void getDeviceInfo(final String stationSN, final String deviceSN) {
    // The local query and the shadow fetch run independently after loading is shown. If auth
    // fails, loading is hidden but the view gets no callback.
    this.showLoading();
    queryDeviceShadowLocal(deviceSN);
    UserSession.obtainAuth(new ResultCallback<ObtainAuthResult>() {

      @Override
      public void onSuccess(ObtainAuthResult result) {
        // A fresh client replaces any earlier one, and changeVolume reuses whichever is stored.
        DeviceSettingPresenterImpl.this.shadowClient = IotShadowClient.newClient();
        String shadowName = "2nd_info_".concat(deviceSN);
        DeviceSettingPresenterImpl.this.shadowClient.getThingShadow("SBS50" + stationSN, shadowName, new DeviceShadowCallback(DeviceSettingPresenterImpl.this));
      }

      @Override
      public void onFailure(String msg) {
        DeviceSettingPresenterImpl.this.hideLoading();
      }
    });
  }

  public void queryDeviceShadowLocal(final String deviceSN) {
    // Runs on the IO scheduler and delivers on the main thread. The subscription goes to
    // addDisposable, and errors go to ErrorLogger.LOG_ERROR.
    addDisposable(MessageUtils.createBody(deviceSN, 22)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ResponseConsumer(this, 28), ErrorLogger.LOG_ERROR));
  }

  /**
   * 订阅sbs50设备信息topic
   */
  @Override
  public void subscribeDeviceInfoTopic(String stationSN, String deviceSN) {
    // changeVolume, subscribeStationInfo and unBindView all reuse these serials, so this must run
    // before them.
    this.stationSn = stationSN;
    this.deviceSn = deviceSN;
    this.subscribeStationInfo();
  }

  @Override
  public void unBindView() {
    super.unBindView();
    if (deviceManager != null) {
      this.deviceManager.cancelTask();
    }
    // Unsubscribes with the stored serials, then removes every pending timeout and retry so none
    // runs after unbind.
    TopicSubscriber.getInstance().unsubscribeSBS50StationInfoChange(this.stationSn, this.deviceSn);
    this.handler.removeCallbacksAndMessages(null);
  }
}
