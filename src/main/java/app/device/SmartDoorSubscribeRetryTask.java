/*
 * Retries the sub-device info topic subscription for a SmartDoorPresenter, using the same serials,
 * callback and listener as the first attempt; the presenter's subscribe callback posts it one
 * second after a failure.
 */
package app.device;

import app.device.mqtt.TopicSubscriber;
import app.log.AppLog;

public final class SmartDoorSubscribeRetryTask implements Runnable {

    public final SmartDoorPresenter presenter;

    public SmartDoorSubscribeRetryTask(SmartDoorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        SmartDoorPresenter presenter = this.presenter;
        AppLog.d("重试订阅子设备信息topic..");
        // Counted before resubscribing, so the callback's limit of 60 eventually stops further
        // posts.
        presenter.retryCount++;
        TopicSubscriber.getInstance().subscribeSmartInfoChange(presenter.deviceSn, presenter.stationSn, presenter.subscribeCallback, presenter.retryAction);
    }
}
