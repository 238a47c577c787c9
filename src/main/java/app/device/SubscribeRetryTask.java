/*
 * Retries the device-topic subscription of a DeviceDetailPresenter. It counts the attempt on the
 * owner, then calls subscribeSmartTopics again with the owner's house.
 */
package app.device;

import app.log.AppLog;

public final class SubscribeRetryTask implements Runnable {
    public final DeviceDetailPresenter owner;

            @Override
            public void run() {
                AppLog.d("重试订阅子设备信息topic..");
                // Incremented before subscribing, so the owner's count already includes this
                // attempt.
                owner.retryCount++;
                owner.subscribeSmartTopics(owner.house);
            }

    public SubscribeRetryTask(DeviceDetailPresenter presenter) {
        owner = presenter;
    }
}
