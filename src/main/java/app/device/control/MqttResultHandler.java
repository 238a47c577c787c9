/*
 * Receives MQTT house topic messages and routes them by type to one of two presenters. Type 0
 * casts the target to NightModePresenterImpl and completes a pending night mode change. Any other
 * type casts it to Xp02SmrSettingPresenter and forwards location updates for its device. The
 * target must match the type and the result must be an EventHouseTopicResult, or the casts fail.
 */
package app.device.control;

import android.text.TextUtils;

import com.evvera.iot.bean.topic.EventHouseTopicResult;
import com.evvera.iot.bean.topic.EventHouseUpdateLocateResult;
import com.evvera.iot.module.xp02sm.helper.XP02SMRNightModeItem;

import app.callback.ResultCallbackM;
import app.log.AppLog;
import app.mvp.BasePresenter;

/**
 * MQTT 消息回调：type 为 0 时交给夜晚模式，其余交给设备设置
 */
public final class MqttResultHandler implements ResultCallbackM {
    /**
     * Picks both the class the target is cast to and which part of the message is read.
     */
    public final int type;
    public final BasePresenter target;

    public MqttResultHandler(BasePresenter target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onResult(Object result) {
        switch (type) {
            case 0: {
                NightModePresenterImpl presenter = (NightModePresenterImpl) target;
                EventHouseTopicResult topicResult = (EventHouseTopicResult) result;
                AppLog.i("测试MQTT 夜晚模式 收到消息." + topicResult);
                // A message completes the change only if it echoes the requestId on the pending
                // item, which NightModeChangeCallback copies from the change request's reply.
                // Unrelated or stale messages are ignored and the delayed task stays posted.
                if (topicResult != null && presenter.nightModeItem != null && topicResult.getDataNightMode() != null
                        && TextUtils.equals(presenter.nightModeItem.getRequestId(),
                        topicResult.getDataNightMode().getRequestId())) {
                    // Clearing changing lets the next changeNightMode call proceed. cancelTimeout
                    // removes the delayed task posted for this change before success is reported.
                    XP02SMRNightModeItem item = presenter.nightModeItem;
                    presenter.changing = false;
                    presenter.hideLoading();
                    presenter.cancelTimeout();
                    if (presenter.getView() != null) {
                        presenter.getView().onChangeModeSuccess(item);
                    }
                }
                break;
            }
            default: {
                Xp02SmrSettingPresenter presenter = (Xp02SmrSettingPresenter) target;
                EventHouseTopicResult topicResult = (EventHouseTopicResult) result;
                AppLog.i("测试MQTT 语音烟感XP02S-MR 收到更新room消息: " + topicResult);
                // Only updates for this presenter's deviceSn reach the view. TextUtils.equals
                // treats two nulls as equal, so a null deviceSn matches a message that has none.
                if (topicResult != null && topicResult.getDataUpdateLocate() != null
                        && TextUtils.equals(presenter.deviceSN, topicResult.getDataUpdateLocate().getDeviceSn())) {
                    EventHouseUpdateLocateResult dataUpdateLocate = topicResult.getDataUpdateLocate();
                    if (presenter.getView() != null) {
                        presenter.getView().onUpdateLocate(dataUpdateLocate);
                    }
                }
                break;
            }
        }
    }
}
