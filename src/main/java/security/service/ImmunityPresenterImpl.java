/*
 * Sends an immunity application for a service with up to three file attachments and reports back
 * to ImmunityResultView. onCreateImmunityInfo validates the list, checks connectivity, converts
 * each attachment with createAttachmentParams and signs the body with code 504009. It then hands
 * the body to addDoorcardToDevice, whose reply and error go to ImmunityResponseHandler types 0 and
 * 1.
 */
package security.service;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Context;
import android.text.TextUtils;

import app.account.AccountManager;
import app.alarm3.RequestSigner;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.SecurityApi;
import app.rtc.signal.MessageUtils;
import app.util.NetworkUtils;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.module.setting.security.bean.ImmunityBean;
import com.google.android.gms.internal.measurement.a_2;
import com.xsense.security.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Retrofit;

/**
 * 设置误报豁免申请
 */

public final class ImmunityPresenterImpl extends BasePresenter<ImmunityResultView>
        implements ImmunityContract {

    public ImmunityPresenterImpl(ImmunityResultView view, Context context) {
        super(view);

    }

    @Override
    public void onCreateImmunityInfo(String serverId, List<ImmunityBean> dataList) {
        // The list must have exactly three slots, one per attachment, even when some are empty;
        // any other size shows the error text before connectivity is checked.
        if (dataList.size() != 3) {
            showFailure(WeApplication.getContext().getString(R.string.error));
            return;
        }
        if (!NetworkUtils.isNetworkConnected()) {
            showFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;

        }
        String token = AccountManager.getInstance().getToken();
        Map<String, Object> body = MessageUtils.linkedMapOf( "serverId", serverId);

        // The first slot is always sent; a null first bean yields an empty map from
        // createAttachmentParams rather than being left out.
        body.put("attachment1", createAttachmentParams(dataList.get(0)));

        // Slots two and three are sent only when present with a non-empty file name, e.g. [a,
        // null, c] with c named sends attachment1 and attachment3 but no attachment2.
        if (dataList.get(1) != null && !TextUtils.isEmpty(dataList.get(1).getFileName()))
            body.put("attachment2", createAttachmentParams(dataList.get(1)));

        if (dataList.get(2) != null && !TextUtils.isEmpty(dataList.get(2).getFileName()))
            body.put("attachment3", createAttachmentParams(dataList.get(2)));

        String json = a_2.j(RequestSigner.handleRequestHeader(body, "504009"));
        a_2.C("误报豁免申请 json: ", json);

        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, json);
        addDoorcardToDevice(token, requestBody);

    }

    /**
     * 完成请求
     */
    private void addDoorcardToDevice(String token, RequestBody requestBody) {
        Retrofit retrofitWithHeader = RetrofitManager.getRetrofitCommon();
        SecurityApi api = retrofitWithHeader.create(SecurityApi.class);

        addDisposable(api.createImmunityInfo(token, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ImmunityResponseHandler(this,0),
                        new ImmunityResponseHandler(this,1)));
    }

    /**
     * Builds the fileName, base64Data and fileType entries of one attachment in that order; a null
     * bean gives an empty map.
     */
    public static Map<String, String> createAttachmentParams(ImmunityBean dd) {
        Map<String, String> paramsMap = new LinkedHashMap<>();
        if (dd == null) return paramsMap;

        paramsMap.put("fileName", dd.getFileName());
        paramsMap.put("base64Data", dd.getBase64Data());
        paramsMap.put("fileType", dd.getFileType());

        return paramsMap;
    }

    /**
     * Routes messages to createFailure and does nothing when no view is attached.
     */
    public final void showFailure(String str) {
        if (getView() != null) {
            getView().createFailure(str);
        }
    }

}
