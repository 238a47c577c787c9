/*
 * Receives the cloud result of DeviceLightPresenter.getDeviceInfo: on success it hides loading,
 * hands the shadow to the view and writes it back to local storage; on failure it only hides
 * loading and shows a toast.
 */
package app.light;

import com.evvera.iot.bean.shadow.LightShadowBean;
import com.evvera.iot.callback.ILightShadowCallBack;
import com.xsense.security.R;

import app.device.sync.LightGroupUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

public final class DeviceShadowCallback implements ILightShadowCallBack {
    public final DeviceLightPresenter presenter;

    public DeviceShadowCallback(DeviceLightPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LightShadowBean lightShadowBean) {
        presenter.hideLoading();
        if (presenter.getView() != null) presenter.getView().onGetDeviceInfoSuccess(lightShadowBean);
        // The cache write comes after the view update, so the screen is filled first.
        LightGroupUtils.updateShadowInBackground(lightShadowBean);
    }

    @Override
    public void onFailure(String msg) {
        presenter.hideLoading();
        String info = ResourceUtils.getStringById(R.string.tip_set_failed);
        ToastUtils.showShortToast(info);
    }
}
