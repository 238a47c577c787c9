/*
 * Connects device-shadow MQTT events and the get-info result to DeviceLightPresenter's view.
 * onFinish delivers a fetched LightShadowBean as device info. onChange first confirms a pending
 * info change, once per change, and then passes the new light shadow to the view as an update.
 */
package app.light;

import app.device.mqtt.TopicSubscriber;
import app.mvp.FinishWithResultListener;
import com.evvera.iot.bean.shadow.DeviceShadowBean;
import com.evvera.iot.bean.shadow.LightShadowBean;

public final class DeviceShadowListener implements FinishWithResultListener, TopicSubscriber.DeviceShadowListener
{
    public final DeviceLightPresenter presenter;

    public DeviceShadowListener(DeviceLightPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public final void onFinish(Object object)
    {
        LightShadowBean bean = (LightShadowBean) object;
        if (presenter.getView() != null)
        {
            presenter.getView().onGetDeviceInfoSuccess(bean);
        }
    }

    @Override
    public final void onChange(DeviceShadowBean deviceShadowBean)
    {
        // the first shadow update after a change request confirms it
        LightShadowBean pending = presenter.shadowBean;
        // isUpdateInfo is set here, so later shadow updates do not confirm the same change a second
        // time until the presenter clears it.
        if (pending != null && !presenter.isUpdateInfo)
        {
            presenter.isUpdateInfo = true;
            presenter.hideLoading();
            presenter.cancelInfoTimeout();
            if (presenter.getView() != null)
            {
                presenter.getView().onChangeInfoSuccess(pending);
            }
        }
        // Runs on every shadow update, including the one that just confirmed a change; updates
        // without a light shadow are skipped.
        if (presenter.getView() != null && deviceShadowBean.getLightShadowBean() != null)
        {
            presenter.getView().onDeviceInfoUpdate(deviceShadowBean.getLightShadowBean());
        }
    }
}
