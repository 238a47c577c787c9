/*
 * Serves DevicePresenter in two roles. As a finish listener, it passes a non-null
 * SmokeSettingsBean to the view as notification settings. As a device shadow listener, it treats
 * any shadow change as confirmation that a save succeeded.
 */
package app.devicesetup;

import com.evvera.iot.bean.result.SmokeSettingsBean;
import com.evvera.iot.bean.shadow.DeviceShadowBean;

import app.device.mqtt.TopicSubscriber;
import app.log.AppLog;
import app.mvp.FinishWithResultListener;

final public class SmokeSettingsListener implements TopicSubscriber.DeviceShadowListener, FinishWithResultListener {
    public final DevicePresenter presenter;

    public SmokeSettingsListener(DevicePresenter devicePresenter) {
        presenter = devicePresenter;
    }

    @Override
    public final void onFinish(Object obj) {
        SmokeSettingsBean smokeSettingsBean = (SmokeSettingsBean) obj;
        if(smokeSettingsBean != null){
            // stopIfLoading runs before the view check, so loading stops even when the view is
            // gone.
            presenter.stopIfLoading();
            if (presenter.getView() != null){
                presenter.getView().onQueryNotificationSuccess(smokeSettingsBean);
            }
        }
    }

    @Override
    public final void onChange(DeviceShadowBean deviceShadowBean) {
        // saving is set before the pending save timeout is removed, so a kind 0 RetryRunnable that
        // still runs finds it true and reports no failure after this success.
        presenter.saving = true;
        AppLog.d("\u6536\u5230\u8bbe\u7f6e\u8f66\u9053\u6d88\u606f");
        RetryRunnable saveTimeout = presenter.activateCallback;
        if (saveTimeout != null) {
            presenter.handler.removeCallbacks(saveTimeout);
        }
        presenter.saving = true;
        presenter.hideLoading();
        AppLog.d("\u8bbe\u7f6e\u8bbe\u5907\u4fe1\u606f\u6210\u529f..");
        if (presenter.getView() != null) {
            presenter.getView().onSetDeviceInfoSuccess(deviceShadowBean);
        }
    }

}
