/*
 * Declares the home screen presenter's operations. They query the dispatch service, trial state
 * and service list, and load rooms, devices and house data either from the server or from local
 * storage. They also update privacy and the current mode, read modes and the main page shadow,
 * sync temporary data and request a station OTA update.
 */
package app.security2;

import com.evvera.iot.bean.result.HouseBean;

import app.mvp.Presenter;

public interface HomePresenter extends Presenter {
    /**
     * 查询安全派遣服务
     */
    void onQueryDispatchInfo(String houseGlobalSn, boolean showLoading);

    /**
     * 查询安防服务的试用状态，是否到期
     */
    void onQueryServiceTrialState();

    /**
     * 查询安防服务列表
     */
    void onQueryServiceListInfo();

    /**
     * 从服务器查询房间以及房间下面的设备列表
     */
    void queryDeviceAndRoomServer(HouseBean house);

    /**
     * 从本地查询房间以及房间下面的设备列表
     */
    void queryDeviceAndRoomLocal(HouseBean house);

    /**
     * 查询本地设备列表
     */
    void queryDeviceLocal(HouseBean house);

    /**
     * 从本地查询房屋、用户的所有数据
     */
    void queryHouseAllInfoLocal();

    /**
     * 从服务器查询房屋、用户的所有数据
     *
     * @param isForceUpload 是否需要上传未同步的数据
     */
    void queryHouseAllInfoServer(boolean isForceUpload);

    /*
    * 更新隐私模式状态
    * */
    void updatePrivacy(String isOnOff);

    /*
    * 更新当前家模式
    * */
    void updateModes(String modeId, String modeName);

    /**
     * 获取当前模式
     */
    void queryModes();

    /**
     * 查询主页的Shadow数据
     */
    void queryMainPageShadow();

    /**
     * 同步房间、设备等信息
     */
    void startSyncTempDataTask();

    /**
     *  请求基站OTA升级
     */
    void updateStationOTA(String stationTopicTag, String stationSN,String deviceSN);

    /**
     * Redeclared from Presenter so that code holding only a HomePresenter can still release the
     * view.
     */
    @Override
    void unBindView();
}
