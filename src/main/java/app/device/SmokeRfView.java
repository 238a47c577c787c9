/*
 * View callbacks for wireless smoke sensor requests. A presenter reports the serial-number query
 * and the RF status check as either a success carrying data or a failure carrying a message
 * string. The loading and presenter hooks come from MvpView.
 */
package app.device;

import com.evvera.iot.bean.result.QueryDeviceSnStatusResult;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface SmokeRfView extends MvpView {

    /**
     * 查询无线烟感器接口请求成功，请求结果
     *
     * @param result 结果数据
     */
    void onQueryDeviceSnSuccess(QueryDeviceSnStatusResult.ReDataBean result);

    /**
     * 查询无线烟感器接口请求失败
     *
     * @param errorInfo 失败信息
     */
    void onQueryDeviceSnFailure(String errorInfo);

    /**
     * 检查无线烟感器接口请求成功，返回请求结果
     *
     * @param rfSmokeStatus 无线烟感器状态
     */
    void onCheckSmokeRFStatusSuccess(String rfSmokeStatus);

    /**
     * 检查无线烟感器接口请求失败
     *
     * @param errorInfo 失败信息
     */
    void onCheckSmokeRFStatusFailed(String errorInfo);

    /**
     * Redeclared from MvpView with the same signature.
     */
    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    @Override
    Presenter setPresenter();

}
