/*
 * Sends the cancel auto-renewal request for one service to the IPC cloud API and reports the
 * outcome to SubscribeCancelView. onQuerySubscribeCancelInfo checks connectivity, shows loading,
 * and has RequestSigner wrap a body holding the user id and serverId. It then subscribes with a
 * SubscribeCancelResultHandler pair, which calls back into hideLoading, getView and
 * showSubscribeCancelFailure.
 */
package app.ipcservice;

import android.content.Context;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

import app.account.AccountManager;
import app.alarm3.RequestSigner;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.IpcApi;
import app.util.NetworkUtils;
import com.google.android.gms.internal.measurement.a_2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter - 实现跟远程云服务通信相关的接口
 *
 */

public final class SubscribeCancelPresenter2 extends BasePresenter<SubscribeCancelView> implements SubscribeCancelPresenter {

    public SubscribeCancelPresenter2(SubscribeCancelView mView, Context context) {
        super(mView);
    }

    /**
     * Hides loading before telling the view, so the offline return and both handler failure paths
     * leave loading cleared.
     */
    public void showSubscribeCancelFailure(String msg) {
        hideLoading();
        if (getView() != null) {
            getView().querySubscribeCancelFailure(msg);
        }
    }


    /**
     *
     *取消自动续费
     */
    @Override
    public void onQuerySubscribeCancelInfo(String serverId) {
        // An offline call ends here with the network error text, before loading is shown or a body
        // is built.
        if (!NetworkUtils.isNetworkConnected()) {
            showSubscribeCancelFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }

        final String token = AccountManager.getInstance().getToken();
        showLoading();

        final Map<String, Object> requestBody = new LinkedHashMap<>();
        requestBody.put("userId", AccountManager.getInstance().getAccountInfo().getUserIdCode());
        requestBody.put("serverId", serverId);

        // The map returned here, with the string "C40106" passed in, is what becomes the JSON
        // body. The token goes to the API call as a separate argument.
        final Map<String, Object> requestMap = RequestSigner.handleRequestHeader(requestBody, "C40106");
        final String json = a_2.j(requestMap);
        a_2.C("取消自动续费 json: ", json);

        final RequestBody body = RequestBody.create(CloudApi.jsonMediaType,json);
        final IpcApi  api  =  RetrofitManager.getRetrofitIPC().create(IpcApi.class);

        // The call runs on the IO scheduler and the callbacks on the main thread. Ids 0 and 1 pick
        // the reply and error branches of the handler.
        addDisposable(api.subscribeCancelInfo(token,body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new SubscribeCancelResultHandler(this,  0)
                        ,new SubscribeCancelResultHandler(this,  1)
                ));
    }
}
