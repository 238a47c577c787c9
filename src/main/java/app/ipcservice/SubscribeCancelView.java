/*
 * Receives the result of cancelling a subscription: success carries no data and failure carries a
 * message.
 */
package app.ipcservice;

import app.mvp.MvpView;
import app.mvp.Presenter;

public interface SubscribeCancelView extends MvpView {
  //取消订阅成功
  void querySubscribeCancelSuccess();

  //取消订阅错误
  void querySubscribeCancelFailure(String errorMsg);

  @Override void onShowLoading();

  @Override void onHideLoading();

  @Override Presenter setPresenter();
}
