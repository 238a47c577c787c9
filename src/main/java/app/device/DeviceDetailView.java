/*
 * View callbacks for a device detail screen. Each of its three requests has a success callback
 * with data and a failure callback with a message string: the SKU lookup, reporting details to the
 * cloud server, and querying details. The report and query successes both carry a
 * SmartCodeReportedBean.
 */
package app.device;

import com.evvera.iot.ams.bean.SmartCodeReportedBean;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface DeviceDetailView extends MvpView {

    /**
     * 设备机型请求成功
     *
     * @param skuFwCode 设备sku
     */
    void onGetPwdTitleInfoSuccess(String skuFwCode);

    /**
     * 设备机型请求失败
     *
     * @param errorInfo 失败信息
     */
    void onGetPwdTitleInfoFailure(String errorInfo);

    /**
     * 上报云端服务器，请求成功
     *
     * @param bean 数据
     */
    void onUpdateSmartDetailInfoSuccess(SmartCodeReportedBean bean);

    /**
     * 上报云端服务器，请求失败
     *
     * @param errorInfo 失败信息
     */
    void onUpdateDeviceInfoFailure(String errorInfo);

    /**
     * 设备详细数据查询
     *
     * @param data 数据
     */
    void onGetDeviceDetailInfoSuccess(SmartCodeReportedBean data);

    /**
     * 设备详细数据查询失败
     *
     * @param errorInfo 失败信息
     */
    void onGetDeviceDetailInfoFailure(String errorInfo);

    /**
     * The loading hooks and setPresenter are redeclared from MvpView without changing their
     * signatures.
     */
    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    @Override
    Presenter setPresenter();

}
