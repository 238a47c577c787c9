/*
 * Manages the stored passwords of a smart device behind a station. It reads the reported password
 * list from the station's device shadow and removes one code by writing a new desired list back;
 * it also renames or deletes a code through StationApi. realGetDeviceDetailInfo must run first,
 * because it caches the shadow report that deleteCheckPwd reads. deleteCheckPwd then saves the
 * device ids and ssdCode that toServerDeletePwd later sends.
 */
package app.device;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.evvera.iot.ams.bean.SmartAddPwdDesiredBean;
import com.evvera.iot.ams.bean.SmartCodeReportedBean;
import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.NoBodyResult;
import com.evvera.iot.bean.result.QuerySmartCodeResult;
import com.evvera.iot.bean.result.QuerySmartPwdInfoResult;
import com.evvera.iot.callback.ISmartDeviceShadowCallBack;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import app.account.AccountManager;
import app.account.IotShadowClient;
import app.alarm3.RequestSigner;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.StationApi;
import app.util.NetworkUtils;
import app.rtc.signal.MessageUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class PwdManagePresenter extends BasePresenter<PwdManageView> implements SmartPwdPresenter {

    public String stationSn;
    public String deviceSn;
    public String deviceId;
    /**
     * Cached "pwordup" shadow report; set by the first successful fetch and reused afterwards,
     * never fetched again while the presenter lives; each delete drops its code from it.
     */
    public SmartCodeReportedBean shadowReport;
    /**
     * Taken from the reported data and copied unchanged into the desired update.
     */
    public String safeLevel;
    /**
     * The code being removed, saved by deleteCheckPwd for toServerDeletePwd.
     */
    public String ssdCode;


    public PwdManagePresenter(PwdManageView view) {
        super(view);
    }

    @Override
    public void deleteCheckPwd(DeviceBean bean, String ssdCode) {
        // Saved first because toServerDeletePwd takes no parameters and sends deviceId and ssdCode
        // from these fields.
        this.stationSn = bean.getStationSn();
        this.deviceSn = bean.getDeviceSn();
        this.deviceId = bean.getDeviceId();
        this.ssdCode = ssdCode;
        // Requires shadowReport to be set and to hold an entry under its own deviceSN; otherwise
        // data is null.
        SmartCodeReportedBean.PassWordData data = shadowReport.getDevPwords().get(shadowReport.getDeviceSN());
        safeLevel = data.getSafeLevel();
        List<String> mainData = data.getMainPwords();
        List<String> tempData = data.getTempPwords();
        // Rebuilds the list without the target, tagging each code with its level and dropping
        // every occurrence equal to ssdCode: main ["1234","5678"], temp ["9999"] and ssdCode
        // "5678" leave Owner "1234" and Temp "9999".
        List<QuerySmartCodeResult> sourceData = new ArrayList<>();
        if (mainData != null) {
            for (int i = 0; i < mainData.size(); i++) {
                if (!mainData.get(i).equals(ssdCode)) {
                    QuerySmartCodeResult res = new QuerySmartCodeResult();
                    res.setCodeLevel("Owner");
                    res.setSsdCode(mainData.get(i));
                    sourceData.add(res);
                }
            }
        }
        if (tempData != null) {
            for (int i = 0; i < tempData.size(); i++) {
                if (!tempData.get(i).equals(ssdCode)) {
                    QuerySmartCodeResult res = new QuerySmartCodeResult();
                    res.setCodeLevel("Temp");
                    res.setSsdCode(tempData.get(i));
                    sourceData.add(res);
                }
            }
        }
        // The desired state is keyed by deviceSn and carries the remaining codes, the unchanged
        // safeLevel and the current user's id.
        SmartAddPwdDesiredBean desiredBean = new SmartAddPwdDesiredBean();
        desiredBean.setShadow("pwordDown");
        desiredBean.setStationSN(stationSn);
        desiredBean.setDeviceSN(deviceSn);
        HashMap<String, SmartAddPwdDesiredBean.PassWordData> map = new HashMap<>();
        SmartAddPwdDesiredBean.PassWordData passWordData = new SmartAddPwdDesiredBean.PassWordData();
        // Splitting back by level turns the example above into mainDataMap ["1234"] and
        // tempDataMap ["9999"].
        List<String> mainDataMap = handlePwd(sourceData, "Owner");
        List<String> tempDataMap = handlePwd(sourceData, "Temp");
        passWordData.setMainPwords(mainDataMap);
        passWordData.setTempPwords(tempDataMap);
        data.setMainPwords(mainDataMap);
        data.setTempPwords(tempDataMap);
        passWordData.setSafeLevel(safeLevel);
        passWordData.setUserId(AccountManager.getInstance().getCurrentUser().getUserId());
        map.put(desiredBean.getDeviceSN(), passWordData);
        desiredBean.setDevPwords(map);
        UpdateDeviceInfo info = new UpdateDeviceInfo();
        info.setState(new StateBean(desiredBean));
        // Writes the "pworddown" shadow with EmptyCallback, so nothing is reported to the view
        // from this method.
        IotShadowClient.newClient().updateThingShadow(stationSn, "pworddown", info, new EmptyCallback());
    }

    /**
     * Returns the ssdCodes of entries with the given level in source order; null or empty input
     * gives an empty, non-null list.
     */
    public List<String> handlePwd(List<QuerySmartCodeResult> sourceData, String codeLevel) {
        List<String> passWordList = new ArrayList<>();
        if (sourceData == null || sourceData.size() == 0) {
            return passWordList;
        }

        for (QuerySmartCodeResult result : sourceData) {
            // Matching uses ==, which relies on both sides being the same interned literal, as the
            // "Owner" and "Temp" constants in this class are.
            if (result.getCodeLevel() == codeLevel) {
                passWordList.add(result.getSsdCode());
            }
        }
        if (codeLevel.equals("Temp")) {
        }
        return passWordList;
    }

    // 用户修改密码名称
    @Override
    public void onModifyPwdName(QuerySmartCodeResult result, String deviceId, String name) {
        if (!NetworkUtils.isNetworkConnected()) {
            onModifyNameFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }

        String token = AccountManager.getInstance().getToken();
        // Body fields go in the order deviceId, ssdCode, codeName and are signed for operation
        // "105008"; no retry is applied to this call.
        Map params = MessageUtils.linkedMapOf("deviceId", deviceId);
        params.put("ssdCode", result.getSsdCode());
        params.put("codeName", name);
        String jsonBody = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(params, "105008"));
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, jsonBody);
        StationApi apiService = RetrofitManager.getRetrofit().create(StationApi.class);
        addDisposable(apiService.modifySmartPwdInfo(token, body)
                .subscribeOn(Schedulers.io()) //请求放到IO线程，解析等
                .observeOn(AndroidSchedulers.mainThread())   //处理放到主线程
                .subscribe(new Consumer<NoBodyResult>() {
                               @RequiresApi(api = Build.VERSION_CODES.N)
                               @Override
                               public void accept(NoBodyResult result) {
                                   if (com.google.android.gms.internal.measurement.a_2.B(result,
                                           android.support.v4.media.a_2.t("修改快递柜名称 result: "), "200")) {
                                       // 如果成功，给出提示
                                       onModifyNameSuccess(name);
                                   } else if (result.getErrCode().equals("10500810")) {
                                       // This error code is forwarded as the raw code string
                                       // rather than a message, so the view must recognise it
                                       // itself.
                                       onModifyNameFailure("10500810");
                                   } else {
                                       onModifyNameFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                                   }
                               }
                           }
                        , new PwdOpErrorConsumer(this, 0
                )
                ));
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void realGetDeviceDetailInfo(DeviceBean bean, String ssdCode) {
        // Only a call with no cached report fetches the shadow; later calls go straight to
        // deleteCheckPwd.
        if (shadowReport == null) {
            IotShadowClient.newClient().getThingShadow(bean.getStationSn(), "pwordup", new ISmartDeviceShadowCallBack() {
                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                public void onSuccess(SmartCodeReportedBean reportBean) {
                    // Checked again inside the callback so that, when fetches overlap, only the
                    // first result is kept.
                    if (shadowReport == null) {
                        shadowReport = reportBean;
                        SmartCodeReportedBean.PassWordData data = reportBean.getDevPwords().get(shadowReport.getDeviceSN());
                        List<String> mainData = data.getMainPwords();
                        List<String> tempData = data.getTempPwords();
                        // An empty report is only logged and gives the view no callback; an empty
                        // ssdCode also skips deletion, so the fetch then just fills the cache.
                        if ((mainData == null || mainData.size() == 0) && (tempData == null || tempData.size() == 0)) {
                            AppLog.e("密码详情-影子查询数据为null,");
                        } else if (!ssdCode.equals("")) {
                            deleteCheckPwd(bean, ssdCode);
                        }
                    }

                }

                // A failed fetch leaves shadowReport null, so the next call fetches again.
                @Override
                public void onFailure(String error) {

                }
            });
        } else {
            // Unlike the fetch path, this branch calls deleteCheckPwd without checking ssdCode for
            // an empty value.
            deleteCheckPwd(bean, ssdCode);
        }
    }

    @Override
    public void toServerDeletePwd() {
        if (!NetworkUtils.isNetworkConnected()) {
            onDeletedPwdFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }

        // Sends the deviceId and ssdCode saved by the last deleteCheckPwd, signed for "105009";
        // both are null if it has not run.
        String token = AccountManager.getInstance().getToken();
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("deviceId", deviceId);
        params.put("ssdCode", ssdCode);
        String jsonBody = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(params, "105009"));
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, jsonBody);
        StationApi apiService = RetrofitManager.getRetrofit().create(StationApi.class);
        addDisposable(apiService.querySmartPwdInfo(token, body)
                .subscribeOn(Schedulers.io()) //请求放到IO线程，解析等
                .observeOn(AndroidSchedulers.mainThread())   //处理放到主线程
                .subscribe(new Consumer<QuerySmartPwdInfoResult>() {
                               @RequiresApi(api = Build.VERSION_CODES.N)
                               @Override
                               public void accept(QuerySmartPwdInfoResult result) {
                                   AppLog.d("删除快递柜密码 result: " + result.toString());
                                   // Only reCode "200" counts as success; every other code gets
                                   // the generic server-connection message.
                                   if ("200".equals(result.getReCode())) {
                                       //如果成功，给出提示
                                       onDeletePwdSuccess();
                                   } else {
                                       onDeletedPwdFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                                   }
                               }
                           }
                        , new PwdOpErrorConsumer(this, 1
                )
                ));
    }

    /**
     * These forwarders call getView() without a null check, so they require the view to still be
     * bound.
     */
    public void onDeletePwdSuccess() {
        getView().onDeletePwdSuccess();
    }


    public void onDeletedPwdFailure(String errorMsg) {
        getView().onDeletedPwdFailure(errorMsg);
    }

    public void onModifyNameFailure(String errorMsg) {
        getView().onModifyPwdNameFailure(errorMsg);
    }

    public void onModifyNameSuccess(String name) {
        getView().onModifyPwdNameSuccess(name);
    }


}
