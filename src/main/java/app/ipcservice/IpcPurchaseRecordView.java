/*
 * View contract for purchase records. The presenter answers with either the record list or a
 * failure message, alongside the loading show and hide callbacks.
 */
package app.ipcservice;

import com.evvera.iot.bean.result.QueryIpcPurchaseRecordResult;

import app.mvp.MvpView;
import app.mvp.Presenter;

import java.util.List;

public interface IpcPurchaseRecordView extends MvpView {
  void queryPurchaseRecordSuccess(List<QueryIpcPurchaseRecordResult> userResultList);

  void queryFailure(String errorMsg);

  @Override void onShowLoading();

  @Override void onHideLoading();

  @Override Presenter setPresenter();
}
