/*
 * Contract for cancelling the subscription identified by a service id.
 */
package app.ipcservice;

import app.mvp.Presenter;

public interface SubscribeCancelPresenter extends Presenter {
  // 取消订阅
  void onQuerySubscribeCancelInfo(String serviceId);

  @Override void unBindView();
}
