/*
 * Contract for applying for a free trial; the request takes no arguments and is built from current
 * account state.
 */
package app.ipcservice;

import app.mvp.Presenter;

public interface FreeTrialPresenter extends Presenter {
  // 申请免费试用
  void onQueryFreeTrialPay();

  @Override void unBindView();
}
