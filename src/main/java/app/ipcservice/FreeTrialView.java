/*
 * Receives the outcome of a free-trial application from its presenter: the service result on
 * success, or a message on failure.
 */
package app.ipcservice;

import com.evvera.iot.bean.result.QueryIpcServiceResult;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface FreeTrialView extends MvpView {
  //申请免费服务成功
  void queryFreeTrialPaySuccess(QueryIpcServiceResult result);

  //申请免费服务错误
  void queryFreeTrialPayFailure(String errorMsg);

  @Override void onShowLoading();

  @Override void onHideLoading();

  @Override Presenter setPresenter();
}
