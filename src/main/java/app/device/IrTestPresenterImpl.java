/*
 * Runs the IR motion test for one station and device through shadow topics. startMotionTesting
 * subscribes to the confirm and change topics. Once the confirm subscription succeeds, a desired
 * state with testIR "1" is written to the station shadow and a 60 s timeout task is posted on the
 * handler. A confirming shadow seen by MotionShadowListener cancels that task and reports success,
 * while a failed shadow write or exhausted subscribe retries end in failTest. stopMotionTesting
 * writes testIR "0", and unBindView unsubscribes and drops all pending handler work.
 */
package app.device;

import android.os.Handler;

import com.evvera.iot.ams.bean.MotionTestDesiredBean;
import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import app.account.IotShadowClient;
import app.device.mqtt.TopicSubscriber;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.mvp.ResultCallback;

/**
 * Motion test presenter.
 */
public final class IrTestPresenterImpl extends BasePresenter<MotionTestView> implements MotionTestPresenter {
    /**
     * onFailure gives up once retryCount is greater than this value, so a count of exactly 60
     * still retries.
     */
    private static final int MAX_RETRY_COUNT = 60;

    public String stationId;
    public String deviceId;
    /**
     * Set once the test has been confirmed or abandoned, so a late confirm is ignored. It is
     * volatile so writes are visible to whichever thread delivers the callbacks.
     */
    public volatile boolean cancelled2 = false;

    public ResultCallback<Object> subscribeCallback;
    public MotionShadowListener changeListener;
    public MotionShadowListener confirmListener;

    public Handler handler;

    public int retryCount;
    public DelayedAction timeoutTask;

    public IrTestPresenterImpl(MotionTestView view) {
        super(view);
        subscribeCallback = new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object ignore) {
                AppLog.d("订阅基站确认红外进入测试模式topic成功..");
                MotionTestDesiredBean desired = buildTestDesired("1");
                UpdateDeviceInfo info = new UpdateDeviceInfo();
                info.setState(new StateBean(desired));
                // The result of the write goes to ShadowUpdateCallback, which fails the test on
                // error.
                IotShadowClient.newClient().updateThingShadow(stationId, "testir", info, new ShadowUpdateCallback(IrTestPresenterImpl.this));
                // Posted only after the write is sent, and removed by MotionShadowListener when
                // the station confirms.
                handler.postDelayed(timeoutTask, 60000L);
            }
            @Override
            public void onFailure(String error2) {
                // Past the limit the attempt is abandoned, and cancelled2 is set so a late confirm
                // cannot still report success.
                if (retryCount > MAX_RETRY_COUNT) {
                    cancelled2 = true;
                    failTest(WeApplication.getContext().getString(R.string.sever_connection_error));
                } else {
                    // Otherwise a DelayedAction of kind 1 is posted one second later.
                    handler.postDelayed(new DelayedAction(IrTestPresenterImpl.this,1), 1000L);
                }
            }
        };
        confirmListener = new MotionShadowListener(this);
        timeoutTask = new DelayedAction(this,0);
        changeListener = new MotionShadowListener(this);
        // Created last, which works because the callbacks above touch it only when they run, after
        // construction. The no-argument Handler binds to the constructing thread's Looper, so that
        // thread must have one.
        handler = new Handler();
    }

    public final void failTest(String reason) {
        if (isCancel()) {
            return;
        }

        // Clears every pending timeout and retry so that none fires after the failure.
        handler.removeCallbacksAndMessages(null);
        hideLoading();
        if (getView() != null) {
            getView().onStartTestFailed(reason);
        }
    }

    /**
     * Reads stationId and deviceId, so it must run after startMotionTesting has stored them.
     */
    public final MotionTestDesiredBean buildTestDesired(String flag) {
        MotionTestDesiredBean desiredBean = new MotionTestDesiredBean();
        desiredBean.setShadow("testIR");
        desiredBean.setStationSN(stationId);
        desiredBean.setDeviceSN(deviceId);
        desiredBean.setDevType("SMS01");
        desiredBean.setTestIR(flag);
        return desiredBean;
    }

    @Override
    public void startMotionTesting(final String stationSn, final String deviceSn) {
        this.stationId = stationSn;
        this.deviceId = deviceSn;


        /**
         * 先订阅回调topic
         * 1）测试红外状态变化
         * 2）测试红外订阅回调
         */
        showLoading();
        TopicSubscriber.getInstance().subscribeMotionConfirm(stationSn, subscribeCallback, confirmListener);
        // The change topic gets no subscribe callback, so only the confirm subscription drives the
        // start.
        TopicSubscriber.getInstance().subscribeMotionChange(stationSn, null, changeListener);
    }

    @Override
    public void stopMotionTesting() {
        MotionTestDesiredBean desired = buildTestDesired("0");
        UpdateDeviceInfo info = new UpdateDeviceInfo();
        info.setState(new StateBean(desired));
        // No callback is given, so a failed stop is not reported.
        IotShadowClient.newClient().updateThingShadow(stationId, "testir", info, null);
        AppLog.d("关闭红外测试模式...");
    }

    @Override
    public void unBindView() {
        super.unBindView();
        TopicSubscriber.getInstance().unsubscribeMotionConfirm(stationId);
        TopicSubscriber.getInstance().unsubscribeMotionChange(stationId);

        // A null token removes every callback and message, including timeoutTask and queued
        // retries.
        handler.removeCallbacksAndMessages(null);
    }
}
