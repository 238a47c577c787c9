/*
 * Sends the three camera plan requests to the IPC cloud API and routes their outcomes to
 * IpcServiceView. Each request method checks connectivity and its arguments, shows loading, and
 * builds a JSON body. It then subscribes with a ServiceResultHandler pair, running the call on the
 * IO scheduler and delivering the callbacks on the main thread. The handlers call back into
 * hideLoading, getView and the three failure helpers here. Each helper hides loading before
 * telling the view, so every handled outcome ends with loading cleared.
 */
package app.ipcservice;

import android.content.Context;
import android.text.TextUtils;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

import app.account.AccountManager;
import app.alarm3.AccountDataStore;
import app.alarm3.RequestSigner;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.IpcApi;
import app.util.AppState;
import app.util.NetworkUtils;
import com.google.android.gms.internal.measurement.a_2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter - 实现跟远程云服务通信相关的接口
 *
 */

public final class IpcServicePresenter extends BasePresenter<IpcServiceView> implements IpcServiceInfoPresenter {

    public IpcServicePresenter(IpcServiceView mView, Context context) {
        super(mView);
    }

    /**
     * Used by the goods query's offline return and by the handler's error and non-"200" branches.
     * The view is notified only if one is attached.
     */
    public void showQueryServiceInfoFailure(String msg) {
        hideLoading();
        if (getView() != null) {
            getView().queryServiceInfoFailure(msg);
        }
    }

    public void showQueryPayResultFailure(String msg) {
        hideLoading();
        if (getView() != null) {
            getView().queryServicePayResultFailure(msg);
        }
    }

    public void showSubscribeInfoFailure(String msg) {
        hideLoading();
        if (getView() != null) {
            getView().subscribeInfoFailure(msg);
        }
    }


    /**
     *
     *摄像头套餐订阅
     */
    @Override
    public void onSubscribeServiceInfo(String productId,String priceId) {
        // Connectivity is checked first, so an offline call reports the network error text and
        // sends no request.
        if (!NetworkUtils.isNetworkConnected()) {
            showSubscribeInfoFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        // Both ids are required. An empty or null one reports the generic failure text before
        // loading is shown.
        if(TextUtils.isEmpty(productId) || TextUtils.isEmpty(priceId)) {
            showSubscribeInfoFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
            return;
        }

        // The token travels as its own argument to the API call, not inside the JSON body.
        final String token = AccountManager.getInstance().getToken();
        showLoading();

        // 取当前房屋区域的前两位作为国家代码，否则默认 US
        String currentHouseRegion;
        final String currentHouseCountry;
        // The region is read, and assigned, only when a current house exists. It must be longer
        // than two characters to be used. For example, "usa-east" gives "US" and "gb-1" gives
        // "GB", while "de" or an empty region falls back to "US".
        if (AccountDataStore.getInstance().getCurrentHouse() != null
                && !TextUtils.isEmpty(currentHouseRegion = AccountDataStore.getInstance().getCurrentHouseRegion())
                && currentHouseRegion.length() > 2) {
            currentHouseCountry = currentHouseRegion.substring(0, 2).toUpperCase();
        } else {
            currentHouseCountry = "US";
        }

        // LinkedHashMap keeps the fields in insertion order for RequestSigner.handleRequestHeader,
        // which receives them along with the string "C40103".
        final Map<String, Object> requestBody = new LinkedHashMap<>();
        requestBody.put("userId", AccountManager.getInstance().getAccountInfo().getUserIdCode());

        requestBody.put("country", currentHouseCountry);
        requestBody.put("language", AppState.defaultLanguage);
        requestBody.put("isTrial", "0");
        requestBody.put("productId", productId);  //productId
        requestBody.put("priceId", priceId);   //priceId


        // The map returned here, not requestBody itself, is what a_2.j receives and what ends up
        // sent as the body.
        final Map<String, Object> requestMap = RequestSigner.handleRequestHeader(requestBody, "C40103");
        final String json = a_2.j(requestMap);
        a_2.C("摄像头套餐订阅 json: ", json);

        final RequestBody body = RequestBody.create(CloudApi.jsonMediaType,json);
        final IpcApi  api  =  RetrofitManager.getRetrofitIPC().create(IpcApi.class);

        // Ids 2 and 3 send the reply to subscribeInfoSuccess or to showSubscribeInfoFailure.
        // observeOn puts both callbacks on the main thread so they can touch the view. The
        // subscription is handed to addDisposable.
        addDisposable(api.queryIpcServiceSubscribe(token,body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ServiceResultHandler(this,  2)
                        ,new ServiceResultHandler(this,  3)
                ));
    }


    /**
     *
     * 支付商品查询
     */
    @Override
    public void queryServiceInfo() {
        if (!NetworkUtils.isNetworkConnected()) {
            showQueryServiceInfoFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        final String token = AccountManager.getInstance().getToken();
        showLoading();
        // This body comes from a_2.o with a single field and the string "C40104" rather than from
        // a hand-built map. Only connectivity is checked before sending.
        final String json = a_2.j(a_2.o("goodsType", "2", "C40104"));
        a_2.C("支付商品查询 json: ", json);

        final RequestBody body = RequestBody.create(CloudApi.jsonMediaType,json);
        final IpcApi  api  =  RetrofitManager.getRetrofitIPC().create(IpcApi.class);

        // Ids 4 and 5 send the goods list to queryServiceInfoSuccess or to
        // showQueryServiceInfoFailure.
        addDisposable(api.queryIpcServiceInfo(token,body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ServiceResultHandler(this,  4)
                        ,new ServiceResultHandler(this,  5)
                ));
    }

    /**
     *
     * 查订单支付结果
     */
    @Override
    public void queryServicePayResult(String  requestId) {
        if (!NetworkUtils.isNetworkConnected()) {
            showQueryPayResultFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }

        // requestId is required. An empty or null value reports the generic failure text without
        // starting a request.
        if(TextUtils.isEmpty(requestId)) {
            showQueryPayResultFailure(WeApplication.getContext().getString(R.string.toast_not_disturb_fail));
            return;
        }

        final String token = AccountManager.getInstance().getToken();
        showLoading();
        final String json = a_2.j(a_2.o("requestId", requestId, "C40105"));
        a_2.C("查订单支付结果 json: ", json);

        final RequestBody body = RequestBody.create(CloudApi.jsonMediaType,json);
        final IpcApi  api  =  RetrofitManager.getRetrofitIPC().create(IpcApi.class);

        // Ids 0 and 1 send the pay result to queryServicePayResultSuccess or to
        // showQueryPayResultFailure.
        addDisposable(api.queryIpcServiceInfoPay(token,body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ServiceResultHandler(this,  0)
                        ,new ServiceResultHandler(this,  1)
                ));
    }

}
