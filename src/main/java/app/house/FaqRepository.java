/*
 * Fetches the FAQ list from the server and hands it to a ResultCallback. queryFAQList checks the
 * callback and the connection, signs a fixed request with operation code 109001 and runs it on the
 * IO scheduler. FaqListConsumer handles replies on the main thread and IpcCallbackHandler takes
 * errors, with the subscription registered with the DisposableHolder base.
 */
package app.house;

import app.account.AccountManager;
import app.ipc.IpcCallbackHandler;
import app.mvp.DisposableHolder;
import app.mvp.ResultCallback;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.SupportApi;
import com.evvera.iot.bean.result.FAQBean;
import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.RequestBody;
import io.reactivex.schedulers.Schedulers;
import app.util.NetworkUtils;

/**
 * FAQ 常见问题数据仓库 — 从服务器获取常见问题列表。
 */
public final class FaqRepository extends DisposableHolder {

    /**
     * 查询常见问题列表。
     * FAQ 类型参数固定为 "1"，查询成功后通过回调返回 FAQBean 列表。
     *
     * @param callBack 操作结果回调
     */
    public void queryFAQList(ResultCallback<List<FAQBean>> callBack) {
        // Without a callback there is nowhere to report, so no request is made.
        if (null == callBack) {
            return;
        }

        if (!NetworkUtils.isNetworkConnected()) {
            a_2.r(R.string.hint_network_error, callBack);
            return;
        }
        String obtainToken = AccountManager.getInstance().getToken();
        //网络接口
        SupportApi api = RetrofitManager.getRetrofit().create(SupportApi.class);
        //请求体组装
        String requestJson;
        requestJson = a_2.j(a_2.o("faqType", "1", "109001"));

        a_2.C("查询常见问题列表 请求json: ", requestJson);
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, requestJson);
        // Unlike the station requests, this chain has no retry, so a single failure goes straight
        // to IpcCallbackHandler.
        addDisposable(api.queryFAQList(obtainToken, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FaqListConsumer(callBack), new IpcCallbackHandler(callBack, 16)));

    }
}
