/*
 * Sends the user-status query for a user name and routes the outcome to a CheckUserValidView
 * through two CheckUserValidConsumer instances: mode 0 for results and mode 1 for errors. The
 * request runs on the IO scheduler and is delivered on the main thread. Its subscription is kept
 * through addDisposable so BasePresenter can release it.
 */
package app.user2;

import app.account.AccountManager;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.UserApi;
import com.google.android.gms.internal.measurement.a_2;

import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @Title: CheckUserValidPresenter
 */
public final class CheckUserValidPresenter extends BasePresenter<CheckUserValidView> implements CheckUserValidPresenterApi {

    @Override // app.user2.CheckUserValidPresenterApi
    public void checkUserValid(String userName) {
        int i = 1;
        // The request JSON is built by the a_2 helpers from the user name and "104005", then
        // passed to a_2.C with a log label.
        String json = a_2.j(a_2.o("userName", userName, "104005"));
        a_2.C("查询用户状态json: ", json);
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, json);
        // retry(1) resubscribes once after a failure, so the error consumer runs only if both
        // attempts fail.
        addDisposable(RetrofitManager.getRetrofit().create(UserApi.class)
                .checkUserValid(AccountManager.getInstance().getToken(), requestBody)
                .retry((long) i)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckUserValidConsumer(this, userName, 0),
                        new CheckUserValidConsumer(this, userName, 1)));
    }

    @Override // app.mvp.BasePresenter
    public void unBindView() {
        super.unBindView();
    }

    public CheckUserValidPresenter(CheckUserValidView checkUserValidView) {
        super(checkUserValidView);
    }
}
