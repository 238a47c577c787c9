/*
 * Applies for a free camera service trial. onQueryFreeTrialPay builds a request from the user id
 * and a two-letter region, runs it on the IO scheduler, and gets the reply on the main thread
 * through two FreeTrialCallback instances. onSuccess and onError turn that reply into either
 * queryFreeTrialPaySuccess or a message passed through showError. The subscription goes to
 * addDisposable from BasePresenter.
 */
package app.ipcservice;

import android.text.TextUtils;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.QueryIpcServiceListResult;
import com.evvera.iot.bean.result.QueryIpcServiceResult;
import com.xsense.security.R;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.LinkedHashMap;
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
 * 申请试用presenter实现类
 */
public final class FreeTrialPresenterImpl extends BasePresenter<FreeTrialView> implements FreeTrialPresenter {
  public FreeTrialPresenterImpl(FreeTrialView view) {
    super(view);
  }

  @Override public void onQueryFreeTrialPay() {
    // With no connection the error is reported at once, so showLoading is never called for this
    // attempt.
    if (!NetworkUtils.isNetworkConnected()) {
      showError(WeApplication.getContext().getString(R.string.hint_network_error));
      return;
    }
    String token = AccountManager.getInstance().getToken();
    // The region defaults to "US" and is replaced only by a stored region longer than two
    // characters. For example, "eu-west" becomes "EU", while a two-character region keeps "US".
    String region = "US";
    if (AccountDataStore.getInstance().getCurrentHouse() != null) {
      String re = AccountDataStore.getInstance().getCurrentHouseRegion();
      if (!TextUtils.isEmpty(re) && re.length() > 2) {
        region = re.substring(0, 2).toUpperCase();
      }
    }
    showLoading();
    Map<String, Object> map = new LinkedHashMap<>();
    map.put("userId", AccountManager.getInstance().getAccountInfo().getUserIdCode());
    map.put("nodeType", region);
    // The LinkedHashMap keeps userId before nodeType. The map returned by
    // RequestSigner.handleRequestHeader for this operation code, not map itself, is what becomes
    // the request body.
    Map<String, Object> data = RequestSigner.handleRequestHeader(map, "C40202");
    String json = com.google.android.gms.internal.measurement.a_2.j(data);
    com.google.android.gms.internal.measurement.a_2.C("申请免费试用 json: ", json);
    RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
    // Callback kind 0 receives the reply and kind 1 receives any error; registering the
    // subscription with addDisposable lets the presenter release it.
    addDisposable(RetrofitManager.getRetrofitIPC().create(IpcApi.class)
        .queryIpcServiceList(token, body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new FreeTrialCallback(this, 0), new FreeTrialCallback(this, 1)));
  }

  /**
   * Only reCode "200" counts as success, and it is checked first, so errCode is ignored then.
   * Otherwise errCode "1001" and "1002" pick specific messages, and any other reply gets the
   * generic failure text.
   */
  void onSuccess(QueryIpcServiceListResult result) {
    AppLog.d("申请免费试用 result: " + result.toString());
    if ("200".equals(result.getReCode())) {
      QueryIpcServiceResult data = result.getReData();
      hideLoading();
      // The null check drops the result when no view is attached by the time the reply arrives.
      if (getView() != null) getView().queryFreeTrialPaySuccess(data);
    } else if ("1001".equals(result.getErrCode())) {
      showError(WeApplication.getContext().getString(R.string.text_free_trial_already));
    } else if ("1002".equals(result.getErrCode())) {
      showError(WeApplication.getContext().getString(R.string.text_opened_smart_service));
    } else {
      showError(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
    }
  }

  /**
   * Timeouts and unknown-host failures get the timeout message; every other throwable gets the
   * generic failure text.
   */
  void onError(Throwable throwable) {
    AppLog.w("申请免费试用 error: " + throwable.toString());
    throwable.printStackTrace();
    if (throwable instanceof SocketTimeoutException || throwable instanceof UnknownHostException) {
      showError(WeApplication.getContext().getString(R.string.hint_network_timeout));
    } else {
      showError(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
    }
  }

  /**
   * Every failure path ends here, including the early network check: loading is hidden first, then
   * the message goes to the view if one is attached.
   */
  public final void showError(String msg) {
    hideLoading();
    if (getView() != null) getView().queryFreeTrialPayFailure(msg);
  }
}
