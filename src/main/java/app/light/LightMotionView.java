/*
 * View contract for the motion screen. It receives the light list, the lights with their motion
 * flags after a status query (or a failure signal), and a changed light's settings.
 */
package app.light;

import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.shadow.LightShadowBean;

import java.util.List;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface LightMotionView extends MvpView {

    void onChangeInfoResult(LightShadowBean result);

    void onQueryLightListFinish(List<DeviceBean> lightList);

    void onQueryMotionStatusSuccess(List<DeviceBean> lightList);

    void onQueryMotionStatusFailed();

    @Override
    Presenter setPresenter();

    @Override
    void onShowLoading();

    @Override
    void onHideLoading();
}
