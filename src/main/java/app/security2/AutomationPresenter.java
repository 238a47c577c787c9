/*
 * Runs the automation screen's four cloud calls: list, update, create and delete. Each one follows
 * the same path: check the network, read the account token, build a payload tagged with an
 * operation code, post it as a JSON body through the AutomationApi service, and hand the reply to
 * the bound AutomationView. Requests are subscribed on the scheduler from io() and observed on
 * mainThread(), so the view callbacks run on the main thread. Every subscription goes to
 * addDisposable. Transport errors go to an AutomationErrorConsumer whose integer argument names
 * the operation.
 */
package app.security2;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.AutomationInfoBean;
import com.evvera.iot.bean.result.CreateAutoResult;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QueryAutoResult;
import com.xsense.security.R;

import app.account.AccountManager;
import app.alarm3.RequestSigner;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.AutomationApi;
import app.util.CheckUtils;
import app.util.NetworkUtils;
import app.util.ResourceUtils;

import java.util.LinkedHashMap;

import okhttp3.RequestBody;

public final class AutomationPresenter extends BasePresenter<AutomationView> implements AutomationContract {

    /**
     * 查询house下的自动化信息
     *
     * @param houseId 场景id
     */
    @Override
    public void queryAutomationList(String houseId) {
        // An empty house id returns silently, so no view callback fires and the loading state is
        // left as it was.
        if (CheckUtils.isEmpty(houseId)) {
            return;
        }

        // Offline, the list failure is reported with the network-error text and loading is hidden
        // before any request is built.
        if (!NetworkUtils.isNetworkConnected()) {
            getView().onQueryAutomationListFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            hideLoading();
            return;
        }
        // The token travels as its own argument to queryAutoList, beside the body rather than
        // inside it.
        String token = AccountManager.getInstance().getToken();
        // Only the houseId pair and the operation code "130001" are passed to a_2.o. The string
        // that a_2.j returns becomes the request body.
        String json = com.google.android.gms.internal.measurement.a_2.j(com.google.android.gms.internal.measurement.a_2.o("houseId", houseId, "130001"));
        com.google.android.gms.internal.measurement.a_2.C("查询自动化 json: ", json);
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, json);
        // The call is subscribed at once. A thrown error skips the success handler and goes to
        // AutomationErrorConsumer with index 3.
        addDisposable(RetrofitManager.getRetrofit().create(AutomationApi.class)
                .queryAutoList(token, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<QueryAutoResult>() {
                            // The annotation only tells lint that accept needs API level N. It
                            // adds no check at run time.
                            @RequiresApi(api = Build.VERSION_CODES.N)
                            @Override
                            public void accept(QueryAutoResult result) {
                                AppLog.d("查询自动化 result: " + result.toString());
                                // Loading is hidden before the code check, so it ends on both a
                                // successful and a failed reply.
                                hideLoading();

                                // Only a reply code of exactly "200" counts as success, and the
                                // list from getReData is passed to the view unchanged. Any other
                                // code becomes the generic server-connection message.
                                if ("200".equals(result.getReCode())) {
                                    getView().onQueryAutomationListSuccess(result.getReData());
                                } else {
                                    getView().onQueryAutomationListFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                                }
                            }
                        }, new AutomationErrorConsumer(this, 3)));
    }

    /**
     * 更新某个自动化信息
     */
    @Override
    public void updateAutomationInfo(AutomationInfoBean automationInfoBean, String autoStatus) {
        // Offline, the update returns before showLoading, so no spinner is started for it.
        if (!NetworkUtils.isNetworkConnected()) {
            getView().onUpdateAutomationFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }

        showLoading();
        String token = AccountManager.getInstance().getToken();

        // The keys stay in insertion order. The enabled entry takes the autoStatus argument, not
        // the bean's getEnabled(), so the status sent is whatever the caller passes.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("autoId", automationInfoBean.getAutoId());
        map.put("autoName", automationInfoBean.getAutoName());
        map.put("enabled", autoStatus);
        map.put("stationList", automationInfoBean.getStationList());

        // The location fields are nested under autoItem. getAutoItem() must not be null, because
        // it is dereferenced for each of the six fields.
        LinkedHashMap<String, Object> autoItemMap = new LinkedHashMap<>();
        autoItemMap.put("lng", automationInfoBean.getAutoItem().getLng());
        autoItemMap.put("lat", automationInfoBean.getAutoItem().getLat());
        autoItemMap.put("addrName", automationInfoBean.getAutoItem().getAddrName());
        autoItemMap.put("radius", automationInfoBean.getAutoItem().getRadius());
        autoItemMap.put("enterAction", automationInfoBean.getAutoItem().getEnterAction());
        autoItemMap.put("exitAction", automationInfoBean.getAutoItem().getExitAction());
        map.put("autoItem", autoItemMap);

        // The map and operation code "130003" go through RequestSigner.handleRequestHeader before
        // becoming the body. Update names the record by autoId, while create sends houseId and
        // autoType instead.
        String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(map, "130003"));
        com.google.android.gms.internal.measurement.a_2.C("更新自动化 json: ", json);
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, json);
        addDisposable(RetrofitManager.getRetrofit().create(AutomationApi.class)
                .updateAutomation(token, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<NoBodyResult>() {
                            @RequiresApi(api = Build.VERSION_CODES.N)
                            @Override
                            public void accept(NoBodyResult result) {
                                // The boolean that a_2.B returns for this result, a prefix builder
                                // and "200" chooses between the success callback and the
                                // saved-failed message.
                                hideLoading();
                                if (com.google.android.gms.internal.measurement.a_2.B(result, new StringBuilder("更新自动化 result: "), "200")) {
                                    getView().onUpdateAutomationSuccess();
                                } else {
                                    getView().onUpdateAutomationFailure(WeApplication.getContext().getString(R.string.tip_saved_failed));
                                }
                            }
                        }, new AutomationErrorConsumer(this, 0)));
    }

    /**
     * 新增自动化
     */
    @Override
    public void createAutomation(AutomationInfoBean automationInfoBean) {
        if (!NetworkUtils.isNetworkConnected()) {
            getView().onCreateAutomationFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }

        // As in update, the spinner starts only after the network check passes.
        showLoading();
        String token = AccountManager.getInstance().getToken();

        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        LinkedHashMap<String, Object> autoItemMap = new LinkedHashMap<>();
        // No autoId is sent here. houseId and autoType are added, and enabled comes from the bean
        // itself.
        map.put("houseId", automationInfoBean.getHouseId());
        map.put("autoName", automationInfoBean.getAutoName());
        map.put("autoType", automationInfoBean.getAutoType());
        map.put("enabled", automationInfoBean.getEnabled());
        map.put("stationList", automationInfoBean.getStationList());

        autoItemMap.put("lng", automationInfoBean.getAutoItem().getLng());
        autoItemMap.put("lat", automationInfoBean.getAutoItem().getLat());
        autoItemMap.put("addrName", automationInfoBean.getAutoItem().getAddrName());
        autoItemMap.put("radius", automationInfoBean.getAutoItem().getRadius());
        autoItemMap.put("enterAction", automationInfoBean.getAutoItem().getEnterAction());
        autoItemMap.put("exitAction", automationInfoBean.getAutoItem().getExitAction());
        map.put("autoItem", autoItemMap);

        // Operation code "130002" marks the payload as a creation.
        String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(map, "130002"));
        com.google.android.gms.internal.measurement.a_2.C("创建自动化 json: ", json);
        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, json);
        addDisposable(RetrofitManager.getRetrofit().create(AutomationApi.class)
                .createAutomation(token, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<CreateAutoResult>() {
                            @RequiresApi(api = Build.VERSION_CODES.N)
                            @Override
                            public void accept(CreateAutoResult result) {
                                hideLoading();
                                AppLog.d("创建自动化 result: " + result.getReData());
                                // There are three outcomes. "200" passes the created data to the
                                // view. "13000213" yields the auto_toast_add_exists text formatted
                                // with the attempted automation name. Any other code shows the
                                // generic saved-failed text.
                                if ("200".equals(result.getReCode())) {
                                    getView().onCreateAutomationSuccess(result.getReData());
                                } else if ("13000213".equals(result.getReCode())) {
                                    getView().onCreateAutomationFailure(ResourceUtils.formatByStringId(R.string.auto_toast_add_exists, automationInfoBean.getAutoName()));
                                } else {
                                    getView().onCreateAutomationFailure(WeApplication.getContext().getString(R.string.tip_saved_failed));
                                }
                            }
                        }, new AutomationErrorConsumer(this, 2)));
    }

    /**
     * 删除自动化
     */
    @Override
    public void deleteAutoMation(String autoId) {
        // Offline, delete reports through the list-failure callback and returns before building a
        // request.
        if (!NetworkUtils.isNetworkConnected()) {
            getView().onQueryAutomationListFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        String token = AccountManager.getInstance().getToken();
        // The body holds only autoId and operation code "130004".
        String json = com.google.android.gms.internal.measurement.a_2.j(com.google.android.gms.internal.measurement.a_2.o("autoId", autoId, "130004"));
        com.google.android.gms.internal.measurement.a_2.C("删除自动化 json: ", json);

        RequestBody requestBody = RequestBody.create(CloudApi.jsonMediaType, json);
        addDisposable(RetrofitManager.getRetrofit().create(AutomationApi.class)
                .deleteAutomation(token, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<NoBodyResult>() {
                            @RequiresApi(api = Build.VERSION_CODES.N)
                            @Override
                            public void accept(NoBodyResult result) {
                                // Success is decided through a_2.B with "200" again. A failed
                                // delete shows the server-connection message.
                                if (com.google.android.gms.internal.measurement.a_2.B(result, android.support.v4.media.a_2.t("删除自动化 result: "), "200")) {
                                    getView().onDeleteAutomationSuccess();
                                } else {
                                    getView().onDeleteAutomationFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                                }
                            }
                        }, new AutomationErrorConsumer(this, 1)));
    }

    /**
     * Hands the view to BasePresenter, which the getView() calls above read back.
     */
    public AutomationPresenter(AutomationView view) {
        super(view);
    }

}
