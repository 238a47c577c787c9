/*
 * Runs a self test on an RF smoke or water-type sensor: subscribes to the sensor's test report
 * topic, sends the test command once the subscription has answered, and fails the test if no
 * report arrives within 60 seconds. The volatile flags let a subscription that completes later
 * still trigger the command. Results arrive through SelfTestFinishListener and the timeout through
 * DelayedActionRunnable; onSmokeTestFailed resets the flags so a new test can start. unBindView
 * unsubscribes the topic and clears every pending handler task.
 */
package app.device;

import android.os.Handler;

import app.account.DeviceTypes;
import app.device.listener.DelayedActionRunnable;
import app.log.AppLog;
import app.device.mqtt.TopicSubscriber;
import app.mvp.BasePresenter;
import app.mvp.ResultCallback;
import app.net.UserSession;

/**
 * RF 烟感自检 提交测试请求 并订阅测试上报topic
 */

public final class SmokeSelfTestPresenter extends BasePresenter<SubscribeTestView> implements IrTestPresenter {

    public String deviceSn;
    public String productId;
    public String deviceType;

    /**
     * topicReady and testRequested decide who sends the command: startTest when the topic is
     * already ready, or the subscribe callback when a test was requested first.
     */
    public volatile boolean topicReady = false;    // topic是否已订阅完成
    public volatile boolean testRequested = false; // 是否已发送测试请求
    public boolean topicSubscribed = false;        // subscribeTestUp 仅执行一次
    public boolean testStarted = false;            // startTest 仅执行一次

    // 订阅回调：记录结果，topic就绪后 startTest() 会直接发命令
    public final ResultCallback<Object> subscribeCallback = new ResultCallback<Object>() {
        @Override
        public void onSuccess(Object result) {
            AppLog.d("RF烟感 订阅烟感自检上报topic成功...");
            // Set on failure too, so a failed subscription still lets the command go out rather
            // than blocking the test.
            topicReady = true;
            notifySubscribeResult(SmokeSelfTestPresenter.this, true);
        }

        @Override
        public void onFailure(String msg) {
            AppLog.d("RF烟感 订阅烟感自检上报topic失败...");
            topicReady = true;
            notifySubscribeResult(SmokeSelfTestPresenter.this, false);
        }
    };

    public static void notifySubscribeResult(SmokeSelfTestPresenter presenter, boolean success) {
        if (presenter.getView() != null) {
            presenter.getView().onSubscribeTestUpFinish(success);
        }
        // Covers the case where startTest ran before the subscription answered: the command is
        // sent here once the answer arrives.
        if (presenter.testRequested) {
            presenter.sendSelfTestCommand();
        }
    }

    // 测试结果监听回调
    public final SelfTestFinishListener messageListener = new SelfTestFinishListener(this, 0);

    // 测试结果获取超时任务，60秒后执行
    public final DelayedActionRunnable timeoutTask = new DelayedActionRunnable(this, 13);

    public final Handler handler = new Handler();

    public SmokeSelfTestPresenter(SubscribeTestView view) {
        super(view);
    }

    @Override
    public void startTest(String deviceSn, String productId) {
        AppLog.d("RF烟感 开始烟感自检测试 startTest...");
        // Set before the testStarted guard, so a repeated call still records the request even
        // though it returns early.
        testRequested = true;
        if (testStarted) return;
        testStarted = true;
        showLoading();
        if (topicReady) {
            sendSelfTestCommand();
        } else {
            // Passes the stored deviceType, so the type must already have been set by an earlier
            // subscribeTestUp call for the right topic to be chosen.
            subscribeTestUp(deviceSn, productId, deviceType);
        }
    }

    public final void sendSelfTestCommand() {
        // Clears any earlier timeout so that each command gets a full 60 seconds.
        cancelTimeout();
        if (DeviceTypes.isSmokeRF(deviceType)) {
            // 发送 message
            AppLog.d("RF烟感 准备发送烟感自检测试 message...");
            showLoading();
            UserSession.getUserDetails(new SelfTestFinishListener(this, 1));
        } else if (DeviceTypes.isWaterSensor(deviceType) || DeviceTypes.isSbs50Smoke(deviceType)
                || DeviceTypes.isCoSmokeRF(deviceType) || DeviceTypes.isSbs50TempHumidity(deviceType)) {
            // 发送 message
            AppLog.d("水浸烟感 准备发送水浸自检测试 message...");
            showLoading();
            UserSession.getUserDetails(new SelfTestFinishListener(this, 2));
        }
        // 60_000 ms, i.e. 60 seconds; timeoutTask is posted whichever type branch ran above.
        handler.postDelayed(timeoutTask, 60_000);
    }

    @Override
    public void subscribeTestUp(String deviceSn, String productId, String deviceType) {
        AppLog.d("RF烟感 开始订阅烟感自检上报topic...");
        // Makes the subscription, and the deviceSn, productId and deviceType it stores, a one-time
        // step per presenter.
        if (topicSubscribed) {
            AppLog.d("RF烟感 无需重复订阅topic...");
            return;
        }
        topicSubscribed = true;
        this.deviceSn = deviceSn;
        this.productId = productId;
        this.deviceType = deviceType;
        AppLog.d("subscribeTestUp mDeviceType" + deviceType);
        if (DeviceTypes.isSmokeRF(deviceType)) {
            TopicSubscriber.getInstance().subscribeSmokeTestUp(deviceSn, subscribeCallback, messageListener);
        } else if (DeviceTypes.isWaterSensor(deviceType) || DeviceTypes.isSbs50Smoke(deviceType)
                || DeviceTypes.isCoSmokeRF(deviceType) || DeviceTypes.isSbs50TempHumidity(deviceType)) {
            TopicSubscriber.getInstance().subscribeSBS50WaterTestUp(deviceSn, subscribeCallback, messageListener);
        }
    }

    @Override
    public void unBindView() {
        super.unBindView();
        if (DeviceTypes.isSmokeRF(deviceType)) {
            TopicSubscriber.getInstance().unsubscribeSmokeTestUp(deviceSn);
        } else if (DeviceTypes.isWaterSensor(deviceType) || DeviceTypes.isSbs50Smoke(deviceType)
                || DeviceTypes.isCoSmokeRF(deviceType) || DeviceTypes.isSbs50TempHumidity(deviceType)) {
            TopicSubscriber.getInstance().unsubscribeSBS50WaterTestUp(deviceSn);
        }
        cancelTimeout();
        // Drops every pending task on this handler, including ones not posted by the timeout.
        handler.removeCallbacksAndMessages(null);
    }

    public final void cancelTimeout() {
        handler.removeCallbacks(timeoutTask);
    }

    public final void onSmokeTestFailed() {
        AppLog.i("RF烟感 烟感自检失败...");
        if (isCancel()) return;
        cancelTimeout();
        // Resetting both flags lets the next startTest call go through its guard again.
        testRequested = false;
        testStarted = false;
        hideLoading();
        if (getView() != null) getView().onTestFailed();
    }
}
