/*
 * Callbacks a light group screen receives from its presenter: results for single-light and group
 * on/off, info and name changes, light list queries, delete and bind, plus refresh hooks.
 */
package app.light;

import com.evvera.iot.ams.bean.LightGroupDesiredBean;
import com.evvera.iot.bean.item.LightGroupItem;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.shadow.LightShadowBean;
import com.evvera.iot.bean.shadow.LightStatusDesiredBean;

import java.util.List;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface GroupView extends MvpView {
    void onChangeInfoResult(LightShadowBean result, DeviceBean deviceBean);

    /**
     * Success and failure both carry the DeviceBean, so the screen can tell which light the answer
     * belongs to.
     */
    void onChangeLightOnOffSuccess(LightStatusDesiredBean result, DeviceBean deviceBean);

    void onChangeLightOnOffFailed(String errorMsg, DeviceBean deviceBean);

    void onQueryLightListFinish(List<DeviceBean> result);

    void onQueryOtherGroupLightsFinish(List<DeviceBean> result);

    void onChangeGroupInfoSuccess(LightGroupDesiredBean deviceBean);

    /**
     * Has a separate finish callback that takes no arguments.
     */
    void onChangeGroupLightSuccess(LightStatusDesiredBean result);

    void onChangeGroupLightFinish();

    void onRefreshAdapter();

    void onChangeGroupNameFailed(String msg);

    void onChangeGroupNameSuccess(DeviceBean deviceBean);

    void onMainPageUpdate(List<DeviceBean> deviceBeans);

    void onDeleteGroupSuccess(DeviceBean deviceBean);

    void onDeleteGroupFailed(String msg);

    void onChangeGroupResult();

    void onBindGroupSuccess(LightGroupItem groupItem);

    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    @Override
    Presenter setPresenter();
}
