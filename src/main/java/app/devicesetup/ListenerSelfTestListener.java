/*
 * Runs a listener device's self-test for ListenerSelfTestPresenter in two halves. onFinish sends
 * the request by writing a desired state into a device shadow, and onCheckSelfUpResult handles the
 * result reported back on the self-test topic. Both read stationSn and deviceSn from the
 * presenter, and a successful result clears its testPending and testRunning flags.
 */
package app.devicesetup;

import com.evvera.iot.ams.bean.SmokeTestDesiredBean;
import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.bean.shadow.SmokeCheckSelfUpShadowBean;

import app.account.AccountManager;
import app.account.IotShadowClient;
import app.device.mqtt.TopicSubscriber;
import app.mvp.FinishListener;
import app.util.CheckUtils;
import app.util.DateUtils;
import app.log.AppLog;

public final class ListenerSelfTestListener implements FinishListener, TopicSubscriber.CheckSelfUpListener {

    public final ListenerSelfTestPresenter presenter;

    public ListenerSelfTestListener(ListenerSelfTestPresenter listenerSelfTestPresenter) {
        this.presenter = listenerSelfTestPresenter;

    }


    @Override
    public void onFinish() {
        ListenerSelfTestPresenter listenerSelfTestPresenter = presenter;
        String userIdCode = AccountManager.getInstance().getAccountInfo().getUserIdCode();

        if (CheckUtils.isEmpty(userIdCode)) {
            listenerSelfTestPresenter.onSelfTestFailed("-99");
        } else {
            SmokeTestDesiredBean testDesiredBean = new SmokeTestDesiredBean();
            testDesiredBean.setShadow("listenerSelfTest");
            testDesiredBean.setStationSN(listenerSelfTestPresenter.stationSn);
            testDesiredBean.setDeviceSN(listenerSelfTestPresenter.deviceSn);
            testDesiredBean.setUserId(userIdCode);
            // The request time is the current moment, passed to DateUtils.getCurrent as a
            // millisecond string.
            testDesiredBean.setTime(DateUtils.getCurrent(System.currentTimeMillis() + ""));
            UpdateDeviceInfo updateDeviceInfo = new UpdateDeviceInfo();
            updateDeviceInfo.setState(new StateBean(testDesiredBean));
            // The shadow name is "2nd_selftest_" followed by the device serial, so device AB12
            // gives "2nd_selftest_AB12". SelfTestCallback handles the result of the write.
            IotShadowClient.newClient().updateThingShadow(android.support.v4.media.a_2.t("SBS50").append(listenerSelfTestPresenter.stationSn).toString(), "2nd_selftest_".concat(listenerSelfTestPresenter.deviceSn), updateDeviceInfo, new SelfTestCallback(listenerSelfTestPresenter));

        }
    }

    @Override
    public void onCheckSelfUpResult(SmokeCheckSelfUpShadowBean smokeTestRecordsBean) {
        ListenerSelfTestPresenter listenerSelfTestPresenter = presenter;
        // Reports for other devices on the same topic are ignored.
        if (smokeTestRecordsBean.getDeviceSN().equals(listenerSelfTestPresenter.deviceSn)) {
            String selfTest = smokeTestRecordsBean.getSelfTest();
            // "0" means success. Any other value, including null, is passed to onSelfTestFailed as
            // the failure code.
            if ("0".equals(selfTest)) {
                AppLog.i("监听器 自检成功...");
                // A cancelled test ignores a late success so the view is not updated. The timeout
                // is cancelled first so it cannot also report a failure.
                if (!listenerSelfTestPresenter.isCancel()) {
                    listenerSelfTestPresenter.cancelTimeout();
                    listenerSelfTestPresenter.testPending = false;
                    listenerSelfTestPresenter.testRunning = false;
                    listenerSelfTestPresenter.hideLoading();
                    if (listenerSelfTestPresenter.getView() != null) {
                        listenerSelfTestPresenter.getView().onTestSuccess();
                    }
                }
            } else {
                listenerSelfTestPresenter.onSelfTestFailed(selfTest);
            }
        }
    }
}
