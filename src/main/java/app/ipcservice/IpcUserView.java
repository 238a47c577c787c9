/*
 * Receives a camera's user list from IpcUserPresenterImpl, or a failure message, together with the
 * loading show and hide callbacks.
 */
package app.ipcservice;

import com.evvera.iot.bean.result.QueryIpcUserResult;

import app.mvp.MvpView;
import app.mvp.Presenter;

import java.util.List;

public interface IpcUserView extends MvpView {
  void queryUserSuccess(List<QueryIpcUserResult> userResultList);

  void queryUserFailure(String errorMsg);

  @Override void onShowLoading();

  @Override void onHideLoading();

  @Override Presenter setPresenter();
}
