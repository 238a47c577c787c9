/*
 * Handles self-test reports from the MQTT listener registered by SelfTestPresenterImpl. It picks
 * the report for the presenter's station and device, then ends the running test as a success when
 * the result is "0", or as a failure carrying the reported code otherwise.
 */
package app.devicecontrol;

import android.text.TextUtils;

import com.evvera.iot.bean.shadow.SmokeCheckSelfUpShadowBean;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.account.DeviceTypes;
import app.callback.OnResultListener;
import app.log.AppLog;
import app.util.CheckUtils;

/**
 * 自检结果处理
 */
public final class SelfTestShadowCallback implements OnResultListener {

  public final SelfTestPresenterImpl presenter;

  @Override
  public final void onResult(Object result) {
    SelfTestPresenterImpl presenter = this.presenter;
    List datas = (List) result;
    Objects.requireNonNull(presenter);
    if (!CheckUtils.isEmpty(datas)) {
      SmokeCheckSelfUpShadowBean bean = null;
      Iterator iterator = datas.iterator();

      SmokeCheckSelfUpShadowBean thisBean;
      while(true) {
        // The first report with a matching station and device is considered. For example, with
        // presenter S1/D1 and list [(S1,D2),(S1,D1)], the second item is chosen.
        if (!iterator.hasNext()) {
          thisBean = bean;
          break;
        }

        SmokeCheckSelfUpShadowBean item = (SmokeCheckSelfUpShadowBean) iterator.next();
        if (TextUtils.equals(presenter.stationSn, item.getStationSN())
            && TextUtils.equals(presenter.deviceSn, item.getDeviceSN())) {
          thisBean = item;
          break;
        }
      }

      if (thisBean != null && thisBean.getDeviceSN().equals(presenter.deviceSn)) {
        if ("0".equals(thisBean.getSelfTest())) {
          if (DeviceTypes.isSBS50XP02SMR(presenter.deviceType)) {
            AppLog.i("语音烟感XP02S-MR 自检成功...");
          } else {
            AppLog.i("温感报警器 自检成功...");
          }

          // After a cancel, or when no test is running, success is dropped. Otherwise the timeout
          // is removed first, so it cannot also report failure.
          if (!presenter.isCancel()) {
            if (!presenter.testing) {
              return;
            }

            presenter.cancelTimeout();
            presenter.testing = false;
            presenter.hideLoading();
            if (presenter.getView() != null) {
              (presenter.getView()).onTestSuccess();
            }
          }
        } else {
          presenter.showTestFailed(thisBean.getSelfTest());
        }

      }
    }
  }

  public SelfTestShadowCallback(SelfTestPresenterImpl presenter) {
    this.presenter = presenter;
  }
}
