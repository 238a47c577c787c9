/*
 * Runs one self-test at a time. subscribeTopic records the station, serial and type and subscribes
 * to the test topic; startTest then shows loading, sends a request and arms a 60-second timeout.
 * Success, failure and timeout each clear testing and cancel the timeout, so whichever comes first
 * wins and later ones are ignored. subscribeTopic must run before startTest, because incoming
 * reports are matched against the fields it sets.
 */
package app.devicecontrol;

import android.os.Handler;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;

import app.account.DeviceTypes;
import app.alarm3.AccountDataStore;
import app.device.mqtt.TopicBuilder;
import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.net.UserSession;
import app.settings.TaskCallback;
import app.util.NetworkUtils;

/**
 * 自检 P实现层
 */
public final class SelfTestPresenterImpl extends BasePresenter<SelfTestView> implements SelfTestPresenter {

  /**
   * Created with the constructing thread's looper, so the timeout runs on that thread.
   */
  public final Handler handler = new Handler();
  public boolean testing = false;
  public String stationSn;
  public String deviceSn;
  public String deviceType;
  public final SwitchTask timeoutTask = new SwitchTask(this, 0);

  public SelfTestPresenterImpl(SelfTestView view) {
    super(view);
    addMQTTListener(MqttPushListenerParams.getParams(this, AccountDataStore.getInstance().getCurrentHouse()), new SelfTestShadowCallback(this));
  }

  /**
   * 订阅设备影子
   */
  @Override
  public void subscribeTopic(DeviceBean deviceBean) {
    stationSn = deviceBean.getStationSn();
    deviceSn = deviceBean.getDeviceSn();
    deviceType = deviceBean.getDeviceType();
    HouseBean house = AccountDataStore.getInstance().getCurrentHouse();
    subscribeTopic(MqttSubscribeParams.getTopic(TopicBuilder.getSBS50WaterTestTopic("SBS50" + stationSn), house), null);
  }

  @Override
  public void unBindView() {
    super.unBindView();
    this.cancelTimeout();
    this.handler.removeCallbacksAndMessages(null);
  }

  /**
   * 取消本次自检 超时
   */
  public final void cancelTimeout() {
    this.handler.removeCallbacks(this.timeoutTask);
  }

  @Override
  public void startTest(String stationSN, String deviceSN) {
    if (this.testing) {
      return;
    } else {
      this.testing = true;
    }

    if (DeviceTypes.isSBS50XP02SMR(this.deviceType)) {
      AppLog.d("开始 语音烟感XP02S-MR自检测试 startTest...");
    } else {
      AppLog.d("开始 温感报警器自检测试 startTest...");
    }

    if (!NetworkUtils.isNetworkConnected()) {
      // Offline: testing was just set to true, so showTestFailed passes its guard, clears the flag
      // and reports code "00001" without loading ever having been shown.
      this.showTestFailed("00001");
    } else {
      // Removing any earlier timeout before posting keeps at most one pending.
      cancelTimeout();
      showLoading();
      UserSession.getUserDetails(new TaskCallback(this, 1));
      this.handler.postDelayed(this.timeoutTask, 60000L);
    }
  }

  public final void showTestFailed(String code) {
    if (DeviceTypes.isSBS50XP02SMR(this.deviceType)) {
      AppLog.w("语音烟感XP02S-MR 自检失败...");
    } else {
      AppLog.w("温感报警器 自检失败...");
    }

    if (!this.isCancel()) {
      if (!this.testing) {
        return;
      }

      this.cancelTimeout();
      this.testing = false;
      this.hideLoading();
      if (this.getView() != null) {
        (this.getView()).onTestFailed(code);
      }
    }
  }
}
