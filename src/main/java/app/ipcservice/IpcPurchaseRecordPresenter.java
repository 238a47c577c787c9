/*
 * Presenter contract that asks for the purchase records of a server id; the answer goes to
 * IpcPurchaseRecordView.
 */
package app.ipcservice;

import app.mvp.Presenter;

public interface IpcPurchaseRecordPresenter extends Presenter {
  // 查询交易记录
  void onQueryPurchaseRecordListInfo(String serverId);

  @Override void unBindView();
}
