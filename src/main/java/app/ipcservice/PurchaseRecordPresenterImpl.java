/*
 * Fetches a camera's purchase records for a server id and reports them to an
 * IpcPurchaseRecordView. The query checks connectivity, shows loading, builds a body from serverId
 * and an operation code, and runs on the IO scheduler; PurchaseRecordCallback delivers the result
 * on the main thread. Only a reply with reCode "200" reaches queryPurchaseRecordSuccess, and every
 * other outcome arrives as queryFailure through showError.
 */
package app.ipcservice;

import android.content.Context;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.QueryIpcPurchaseRecordListResult;
import com.evvera.iot.bean.result.QueryIpcPurchaseRecordResult;
import com.xsense.security.R;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.RequestBody;

import app.account.AccountManager;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.IpcApi;
import app.util.NetworkUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 查询交易记录presenter实现类
 */
public final class PurchaseRecordPresenterImpl extends BasePresenter<IpcPurchaseRecordView> implements IpcPurchaseRecordPresenter {
  public PurchaseRecordPresenterImpl(IpcPurchaseRecordView view, Context context) {
    super(view);
  }

  @Override public void onQueryPurchaseRecordListInfo(String serverId) {
    // Without a connection the failure is reported at once, and no request or loading indicator is
    // started.
    if (!NetworkUtils.isNetworkConnected()) {
      showError(WeApplication.getContext().getString(R.string.hint_network_error));
      return;
    }
    String token = AccountManager.getInstance().getToken();
    showLoading();
    String json = com.google.android.gms.internal.measurement.a_2.j(com.google.android.gms.internal.measurement.a_2.o("serverId", serverId, "C40102"));
    com.google.android.gms.internal.measurement.a_2.C("摄像头交易记录 json: ", json);
    RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, json);
    // Kind 0 handles the reply and kind 1 the error; the disposable is kept with the presenter
    // through addDisposable.
    addDisposable(RetrofitManager.getRetrofitIPC().create(IpcApi.class).queryPurchaseRecordList(token, requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PurchaseRecordCallback(this, 0), new PurchaseRecordCallback(this, 1)));
  }

  /**
   * errCode is never read here, so any reCode other than "200" shows the same generic message.
   */
  void onSuccess(QueryIpcPurchaseRecordListResult result) {
    AppLog.d("摄像头交易记录 result: " + result.toString());
    if ("200".equals(result.getReCode())) {
      List<QueryIpcPurchaseRecordResult> data = result.getReData();
      hideLoading();
      if (getView() != null) getView().queryPurchaseRecordSuccess(data);
    } else {
      showError(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
    }
  }

  /**
   * Network timeouts and unknown hosts get their own message; any other throwable gets the generic
   * failure text.
   */
  void onError(Throwable throwable) {
    AppLog.w("摄像头交易记录 error: " + throwable.toString());
    throwable.printStackTrace();
    if (throwable instanceof SocketTimeoutException || throwable instanceof UnknownHostException) {
      showError(WeApplication.getContext().getString(R.string.hint_network_timeout));
    } else {
      showError(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
    }
  }

  /**
   * Hides loading before calling the view, so a failure always clears the indicator even when no
   * view is attached.
   */
  public final void showError(String msg) {
    hideLoading();
    if (getView() != null) getView().queryFailure(msg);
  }
}
