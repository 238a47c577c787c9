/*
 * Starts and tracks a device self-test for SmokeSelfTestPresenter. As a FinishListener, onFinish
 * writes a self-test request into a device shadow, and type picks the format. Type 1 sends
 * "appSelfTest" to the thing named by the presenter's deviceSn under shadow "appselftest_" plus
 * productId. Any other type picks the shadow tag from the device type, adds a timestamp, and
 * writes to "SBS50" plus deviceSn under "2nd_selftest_" plus productId. As a CheckSelfUpListener,
 * onCheckSelfUpResult reads the reported result and either completes the test on the presenter or
 * reports failure.
 */
package app.device;

import android.text.TextUtils;

import app.account.AccountManager;
import app.account.DeviceTypes;
import app.account.IotShadowClient;
import app.device.mqtt.TopicSubscriber;
import app.log.AppLog;
import app.mvp.FinishListener;
import app.util.CheckUtils;
import app.util.DateUtils;
import com.evvera.iot.ams.bean.SmokeTestDesiredBean;
import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.bean.shadow.SmokeCheckSelfUpShadowBean;

public final class SelfTestFinishListener implements
        TopicSubscriber.CheckSelfUpListener,
        FinishListener {
    /**
     * 1 selects the plain request; every other value, including 0, selects the typed request.
     */
    public final int type;

    public final SmokeSelfTestPresenter presenter;

    public SelfTestFinishListener(SmokeSelfTestPresenter presenter, int type) {

        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void onFinish() {
        switch (this.type)
        {
            default:
            {
                SmokeSelfTestPresenter smokeSelfTestPresenter = this.presenter;

                // Without a user id code the test fails at once and nothing is written.
                String appUserIds = AccountManager.getInstance().getAccountInfo().getUserIdCode();
                if (CheckUtils.isEmpty(appUserIds)) {
                    smokeSelfTestPresenter.onSmokeTestFailed();
                } else {
                    SmokeTestDesiredBean testDesiredBean = new SmokeTestDesiredBean();

                    // Checks run in order and the first matching device type wins; any type that
                    // matches none falls back to "appSelfTest".
                    if (DeviceTypes.isWaterSensor(smokeSelfTestPresenter.deviceType))
                    {
                        testDesiredBean.setShadow("waterSelfTest");
                    }
                    else if (DeviceTypes.isCoSmokeRF(smokeSelfTestPresenter.deviceType))
                    {
                        testDesiredBean.setShadow("appCoSelfTest");
                    }
                    else if (DeviceTypes.isSbs50TempHumidity(smokeSelfTestPresenter.deviceType))
                    {
                        testDesiredBean.setShadow("thSelfTest");
                    }
                    else
                    {
                        testDesiredBean.setShadow("appSelfTest");
                    }

                    // The presenter's deviceSn fills the station field and its productId fills the
                    // device field.
                    testDesiredBean.setStationSN(smokeSelfTestPresenter.deviceSn);
                    testDesiredBean.setDeviceSN(smokeSelfTestPresenter.productId);
                    testDesiredBean.setUserId(appUserIds);


                    // The current time in milliseconds is passed as a string to
                    // DateUtils.getCurrent to stamp the request.
                    testDesiredBean.setTime(DateUtils.getCurrent(System.currentTimeMillis() + ""));

                    final UpdateDeviceInfo updateDeviceInfo = new UpdateDeviceInfo();
                    StateBean state = new StateBean(testDesiredBean);
                    updateDeviceInfo.setState(state);

                    IotShadowClient iotShadowClient = IotShadowClient.newClient();

                    String requestShadow;
                    String shadowName;

                    shadowName = smokeSelfTestPresenter.deviceSn;
                    requestShadow = "2nd_selftest_" + smokeSelfTestPresenter.productId;



                    // E.g. deviceSn "S1" and productId "P2" write to thing "SBS50S1", shadow
                    // "2nd_selftest_P2"; the write result goes to CancelAwareCallback.
                    iotShadowClient.updateThingShadow("SBS50" + shadowName, requestShadow, updateDeviceInfo, new CancelAwareCallback(smokeSelfTestPresenter));
                }
                break;
            }
            case 1:
            {
                SmokeSelfTestPresenter smokeSelfTestPresenter2 = this.presenter;

                String appUserIds1 = AccountManager.getInstance().getAccountInfo().getUserIdCode();
                if (CheckUtils.isEmpty(appUserIds1)) {
                    smokeSelfTestPresenter2.onSmokeTestFailed();
                } else {

                    // Unlike the default branch, this request always uses "appSelfTest", carries
                    // no time, has no "SBS50" prefix, and reports to SubscribeCallback.
                    SmokeTestDesiredBean testDesiredBean1 = new SmokeTestDesiredBean();
                    testDesiredBean1.setShadow("appSelfTest");
                    testDesiredBean1.setStationSN(smokeSelfTestPresenter2.deviceSn);
                    testDesiredBean1.setDeviceSN(smokeSelfTestPresenter2.productId);
                    testDesiredBean1.setUserId(appUserIds1);

                    final UpdateDeviceInfo updateDeviceInfo1 = new UpdateDeviceInfo();
                    StateBean state1 = new StateBean(testDesiredBean1);
                    updateDeviceInfo1.setState(state1);


                    IotShadowClient iotShadowClient1 = IotShadowClient.newClient();

                    iotShadowClient1.updateThingShadow(smokeSelfTestPresenter2.deviceSn, "appselftest_" + smokeSelfTestPresenter2.productId, updateDeviceInfo1, new SubscribeCallback(smokeSelfTestPresenter2));
                }
                break;
            }
        }
    }

    @Override
    public final void onCheckSelfUpResult(SmokeCheckSelfUpShadowBean checkSelfUpShadowBean)
    {
        SmokeSelfTestPresenter mSelftestPresenter = this.presenter;

        // Reports for other devices are ignored; for this one, only a selfTest value of "0" counts
        // as success and any other value fails the test.
        if (TextUtils.equals(mSelftestPresenter.productId, checkSelfUpShadowBean.getDeviceSN())) {
            if ("0".equals(checkSelfUpShadowBean.getSelfTest()))
            {
                AppLog.i("RF烟感 烟感自检成功...");

                    // A success that arrives after cancellation is dropped. Otherwise the timeout
                    // is cancelled and the requested and started flags are cleared before loading is
                    // hidden and the view is told.
                    if (!mSelftestPresenter.isCancel()) {
                        mSelftestPresenter.cancelTimeout();
                        mSelftestPresenter.testRequested = false;
                        mSelftestPresenter.testStarted = false;
                        mSelftestPresenter.hideLoading();
                        if (mSelftestPresenter.getView()!=null){
                            mSelftestPresenter.getView().onTestSuccess();
                        }
                    }

            } else {
                mSelftestPresenter.onSmokeTestFailed();
            }
        }
    }

}
