/*
 * Runs a listener self-test in two stages. It first subscribes to the station's listener test-up
 * topic, then requests user details and posts a 60-second timeout. startTest sets testPending and
 * subscribes first if needed, and the topic callback's notifyTestFinished starts the user details
 * step while a test is pending. Success and failure of the subscription both set topicSubscribed,
 * so a failed subscription does not block the test. subscribing and testRunning ignore repeat
 * calls, and onSelfTestFailed clears only testRunning and testPending.
 */
package app.devicesetup;

import android.os.Handler;

import app.device.listener.DelayedActionRunnable;
import app.device.mqtt.TopicSubscriber;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.mvp.ResultCallback;
import app.net.UserSession;

public final class ListenerSelfTestPresenter extends BasePresenter<SelfTestView> implements SelfTestPresenter {

    public String stationSn;
    public String deviceSn;
    public String listenerTopic;

    /**
     * Set to true by both outcomes of testUpCallback. startTest then skips straight to
     * startUserDetailsCheck.
     */
    public volatile boolean topicSubscribed = false;
    public volatile boolean testPending = false;

    /**
     * Set by subscribeTestUp, and nothing in this class sets it back to false.
     */
    public boolean subscribing = false;
    public boolean testRunning = false;

    public final Handler handler = new Handler();

    public final ResultCallback<Object> testUpCallback = new ResultCallback<Object>() {
        @Override
        public void onSuccess(Object result) {
            AppLog.d("订阅监听器自检上报topic成功...");
            topicSubscribed = true;
            notifyTestFinished(ListenerSelfTestPresenter.this, true);
        }

        @Override
        public void onFailure(String error) {
            AppLog.d("订阅监听器自检上报topic失败...");
            topicSubscribed = true;
            notifyTestFinished(ListenerSelfTestPresenter.this, false);
        }
    };

    /**
     * Passed to the topic subscription as its listener. startUserDetailsCheck creates a separate
     * ListenerSelfTestListener.
     */
    public final ListenerSelfTestListener userDetailsCallback = new ListenerSelfTestListener(this);

    public static void notifyTestFinished(ListenerSelfTestPresenter parent, boolean success) {
        SelfTestView view = parent.getView();
        if (view != null) view.onSubscribeTestUpFinish(success);
        if (parent.testPending) {
            parent.startUserDetailsCheck();
        }
    }

    /**
     * Type 21 task posted by startUserDetailsCheck and removed by cancelTimeout.
     */
    public final DelayedActionRunnable timeoutTask = new DelayedActionRunnable(this, 21);

    public ListenerSelfTestPresenter(SelfTestView view) {
        super(view);
    }

    @Override
    public void subscribeTestUp(String stationSn, String deviceSn, String tag) {
        if (subscribing) return;
        subscribing = true;
        this.stationSn = stationSn;
        this.deviceSn = deviceSn;
        listenerTopic = tag;
        TopicSubscriber.getInstance().subscribeSBS50ListenerTestUp(stationSn, testUpCallback, userDetailsCallback);
    }

    @Override
    public void startTest(String stationSn, String deviceSn) {
        // testPending is set before the testRunning guard, so a repeat call still marks a test as
        // wanted for notifyTestFinished.
        testPending = true;
        if (testRunning) return;
        testRunning = true;

        AppLog.d("开始 监听器自检测试 startTest...");
        showLoading();
        if (topicSubscribed) {
            startUserDetailsCheck();
        } else {
            subscribeTestUp(stationSn, deviceSn, listenerTopic);
        }
    }

    public void startUserDetailsCheck() {
        // Removes any earlier timeout before posting a new 60000 ms one, so only one timeout is
        // ever pending.
        cancelTimeout();
        showLoading();
        UserSession.getUserDetails(new ListenerSelfTestListener(this));
        handler.postDelayed(timeoutTask, 60 * 1000);
    }

    @Override
    public void unBindView() {
        super.unBindView();
        cancelTimeout();
        handler.removeCallbacksAndMessages(null);
    }

    public void onSelfTestFailed(String error) {
        AppLog.i("监听器 自检失败...");
        // Does nothing once isCancel() returns true. Otherwise it resets both test flags so that
        // startTest can run again.
        if (isCancel()) return;
        cancelTimeout();
        testPending = false;
        testRunning = false;
        hideLoading();
        SelfTestView view = getView();
        if (view != null) view.onTestFailed(error);
    }

    public void cancelTimeout() {
        handler.removeCallbacks(timeoutTask);
    }
}
