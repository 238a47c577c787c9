/*
 * Sends the pay bills query for one server and hands the response to PayBillsQueryCallback. A call
 * first checks connectivity, then builds the JSON body from the serverId and the code "501003". It
 * posts that body with the account token and runs the request on the IO scheduler, with results
 * delivered on the main thread.
 */
package security.service;

import android.content.Context;

import app.account.AccountManager;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.SecurityApi;
import app.util.NetworkUtils;

import com.evvera.iot.base.WeApplication;
import com.xsense.security.R;

import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class PayBillsPresenter extends BasePresenter<PayBillsView> implements PayBillsPresenter2 {
    public PayBillsPresenter(PayBillsView view, Context context) {
        super(view);
    }

    @Override
    public void onQueryPayBilsListInfo(String serverId) {
        // Without a network no request is sent, and the view gets the hint_network_error string
        // instead.
        if (!NetworkUtils.isNetworkConnected()) {
            showPayBillsFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        String currentToken = AccountManager.getInstance().getToken();
        String aesJsonJson = com.google.android.gms.internal.measurement.a_2.j(
                com.google.android.gms.internal.measurement.a_2.o("serverId", serverId, "501003"));
        com.google.android.gms.internal.measurement.a_2.C("支付账单查询请求 json: ", aesJsonJson);
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, aesJsonJson);
        addDisposable(RetrofitManager.getRetrofitCommon().create(SecurityApi.class)
                .queryPayBilsList(currentToken, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayBillsQueryCallback(PayBillsPresenter.this, 0), new PayBillsQueryCallback(PayBillsPresenter.this, 1)));
    }

    /**
     * Also called by PayBillsQueryCallback; the null check skips the message when getView()
     * returns null.
     */
    public final void showPayBillsFailure(String str) {
        if (getView() != null) {
            getView().queryFailure(str);
        }
    }
}
