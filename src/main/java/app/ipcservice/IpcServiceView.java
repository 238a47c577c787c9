/*
 * View side of the camera service flow, with one success and failure callback pair for each
 * IpcServiceInfoPresenter request: the service info list, the subscription and the payment result
 * per order. Failures carry only a message string.
 */
package app.ipcservice;

import com.evvera.iot.bean.result.QueryIpcServiceInfoPayResult;
import com.evvera.iot.bean.result.QueryIpcServiceInfoResult;
import com.evvera.iot.bean.result.QueryIpcServiceSubscribeResult;

import app.mvp.MvpView;
import app.mvp.Presenter;

import java.util.List;

public interface IpcServiceView extends MvpView {
    void queryServiceInfoSuccess(List<QueryIpcServiceInfoResult> queryIpcServiceInfoResults);

    void queryServiceInfoFailure(String errorMsg);

    void subscribeInfoSuccess(QueryIpcServiceSubscribeResult result);

    void subscribeInfoFailure(String errorMsg);

    void queryServicePayResultSuccess(QueryIpcServiceInfoPayResult result);

    void queryServicePayResultFailure(String errorMsg);

    @Override
    void onShowLoading();

    @Override
    void onHideLoading();

    @Override
    Presenter setPresenter();
}
