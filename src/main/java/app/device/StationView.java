/*
 * Declares the callbacks a base station screen receives: success and failure pairs for deletion,
 * edits, share permission removal, volume change and shadow info, plus an OTA update notice.
 * Failures carry only a message string.
 */
package app.device;

import com.evvera.iot.ams.bean.DesiredBean;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.shadow.StationShadowBean;
import com.evvera.iot.bean.topic.StationUpdateTopicResult;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface StationView extends MvpView {

    @Override
    void onShowLoading();
    @Override
    void onHideLoading();


    /**
     * 删除基站 结果回调
     */
    void onDeleteStationSuccess(String stationSn);
    void onDeleteStationFailure(String msg);

    /**
     * 修改基站属性结果回调
     */
    void onUpdateStationSuccess(BaseStationBean bean);
    void onUpdateStationFailure(String msg);

    /**
     * 删除基站分享权限结果回调
     */
    void onDeleteSharePermissionsSuccess();
    void onDeleteSharePermissonsFailure(String msg);

    /**
     * 基站主灯音量调节结果回调
     */
    void onChangeVolumeSuccess(DesiredBean desiredBean);
    void onChangeVolumeFailure(String msg);

    /**
     * 获取基站设备影子信息 结果回调
     */
    void onGetStationInfoSuccess(StationShadowBean shadowBean);
    void onGetStationInfoFailure(String msg);

    /**
     * 收到基站OTA升级通知topic
     */
    void onHasOTAUpdate(StationUpdateTopicResult data);

    @Override
    Presenter setPresenter();
}
