/*
 * Contract for querying one camera's users by ipcId; the implementation adds the current house id
 * itself.
 */
package app.ipcservice;

import app.mvp.Presenter;

public interface IpcUserPresenter extends Presenter {
  // 用户查询
  void onQueryUserInfo(String ipcId);

  @Override void unBindView();
}
