/*
 * Looks up the users of one camera in the current house and reports them to an IpcUserView.
 * onQueryUserInfo checks connectivity, shows loading, signs a request holding the house and camera
 * ids, and subscribes on the IO scheduler with IpcUserCallback delivering on the main thread. A
 * reply with reCode "200" passes its list to queryUserSuccess. All other replies and errors reach
 * queryUserFailure through showError, which hides loading first.
 */
package app.ipcservice;

import android.content.Context;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.QueryIpcUserListResult;
import com.evvera.iot.bean.result.QueryIpcUserResult;
import com.xsense.security.R;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import app.account.AccountManager;
import app.alarm3.AccountDataStore;
import app.alarm3.RequestSigner;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.IpcApi;
import app.util.NetworkUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 用户查询
 */
public final class IpcUserPresenterImpl extends BasePresenter<IpcUserView>
    implements IpcUserPresenter {
  public IpcUserPresenterImpl(IpcUserView view, Context context) {
    super(view);
  }

  @Override
  public void onQueryUserInfo(String ipcId) {
    // The offline case reports an error without ever showing loading or sending a request.
    if (!NetworkUtils.isNetworkConnected()) {
      showError(WeApplication.getContext().getString(R.string.hint_network_error));
      return;
    }
    String token = AccountManager.getInstance().getToken();
    showLoading();
    Map<String, Object> map = new LinkedHashMap<>();
    // houseId is read when the call is made, so the result belongs to whichever house is current
    // at that moment, not to the house the camera was shown under.
    map.put("houseId", AccountDataStore.getInstance().getCurrentHouseId());//房屋ID
    map.put("ipcId", ipcId);//摄像头ID
    // The signed map returned here, not the raw map, is what becomes the request body.
    Map<String, Object> data = RequestSigner.handleRequestHeader(map, "C20201");
    String json = com.google.android.gms.internal.measurement.a_2.j(data);
    com.google.android.gms.internal.measurement.a_2.C("摄像头用户查询 json: ", json);
    RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, json);
    // The kind 0 and kind 1 callbacks split the reply from the error, and addDisposable keeps the
    // subscription with this presenter.
    addDisposable(RetrofitManager.getRetrofitIPC().create(IpcApi.class).queryIpcUser(token, requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new IpcUserCallback(this, 0), new IpcUserCallback(this, 1)));
  }

  /**
   * A reply with any reCode other than "200" is treated as failure with the generic text; errCode
   * is not examined.
   */
  void onSuccess(QueryIpcUserListResult result) {
    AppLog.d("摄像头用户查询 result: " + result.toString());
    if ("200".equals(result.getReCode())) {
      List<QueryIpcUserResult> data = result.getReData();
      hideLoading();
      if (getView() != null) getView().queryUserSuccess(data);
    } else {
      showError(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
    }
  } //onSuccess

  /**
   * Only SocketTimeoutException and UnknownHostException map to the timeout message.
   */
  void onError(Throwable throwable) {
    AppLog.w("摄像头用户查询 error: " + throwable.toString());
    throwable.printStackTrace();
    if (throwable instanceof SocketTimeoutException || throwable instanceof UnknownHostException) {
      showError(WeApplication.getContext().getString(R.string.hint_network_timeout));
    } else {
      showError(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
    }
  } //onError

  /**
   * Single exit for all failures: hides loading, then passes msg to queryUserFailure when a view
   * is attached.
   */
  public final void showError(String msg) {
    hideLoading();
    if (getView() != null) getView().queryUserFailure(msg);
  }
}
