/*
 * Keeps one device's smart codes and sends changes two ways: the whole edited code list as desired
 * state of the station's "pworddown" IoT shadow, and single add or modify requests as signed JSON
 * posts to StationApi. querySmartCode, setSmartPwdCode and connectMQTTAndSubscribe fill the shared
 * fields, which the add, modify, push and server methods read later, so one of them must run
 * first. Add and modify work on clones of codeList. Server replies go to SmartPwdResultConsumer,
 * and MQTT pushes on the station's code topic go to SmartCodeResultCallback.
 */
package app.device;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.evvera.iot.ams.bean.SmartAddPwdDesiredBean;
import com.evvera.iot.ams.bean.StateBean;
import com.evvera.iot.ams.bean.UpdateDeviceInfo;
import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.DeviceBean;
import com.evvera.iot.bean.result.HouseBean;
import com.evvera.iot.bean.result.QuerySmartCodeResult;
import com.xsense.security.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.account.AccountManager;
import app.account.IotShadowClient;
import app.alarm3.AccountDataStore;
import app.alarm3.RequestSigner;
import app.device.mqtt.TopicBuilder;
import app.iot.topic.MqttPushListenerParams;
import app.iot.topic.MqttSubscribeParams;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.StationApi;
import app.util.NetworkUtils;
import app.util.ResourceUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.RequestBody;
import io.reactivex.schedulers.Schedulers;

public final class SmartCodePresenterImpl extends BasePresenter<SmartCodeView> implements SmartCodePresenter {
    public String smartCode;  //快递柜密码
    public String codeName;  //快递柜密码名称
    public String deviceId;

    public String stationSn;
    public String deviceSn;
    public int codeMode;
    /**
     * Only 0 maps to "Owner"; any other value, not just 1, becomes "Temp".
     */
    public int codeType;  //密码模式   0: 主设备密码    1: 临时密码

    /**
     * Read as the current code list by addSmartCode, modifySmartCode and modifySmartCodeServer;
     * none of them changes it, because edits are made on copies or clones.
     */
    public ArrayList<QuerySmartCodeResult> codeList = new ArrayList<>();

    public SmartCodePresenterImpl(SmartCodeView view){
        super(view);
    }

    /**
     * 发布消息体
     */
    @Override
    public void setSmartPwdCode(DeviceBean deviceBean, String smartCode, int codeType,
                                String codeName, int codeMode) {
        // A shallow copy, so appending the new entry leaves codeList unchanged; unlike
        // addSmartCode, no duplicate check runs before the push.
        List<QuerySmartCodeResult> tempList = new ArrayList<>(codeList);
        this.codeMode = codeMode;
        this.deviceSn = deviceBean.getDeviceSn();
        this.codeType = codeType;
        this.stationSn = deviceBean.getStationSn();
        this.deviceId = deviceBean.getDeviceId();
        this.smartCode = smartCode;
        this.codeName = codeName;

        QuerySmartCodeResult result = new QuerySmartCodeResult();
        if (codeType == 0){
            result.setCodeLevel("Owner");
        } else {
            result.setCodeLevel("Temp");
        }
        result.setSsdCode(smartCode);
        result.setCodeName(codeName);

        tempList.add(result);

        pushSmartCodes(tempList);
    }

    /**
     * 订阅话题并添加Mqtt监听器
     */
    @Override
    public void connectMQTTAndSubscribe(HouseBean houseBean, DeviceBean deviceBean) {
        // With no device nothing is stored or subscribed. A null house falls back to the current
        // house; if that is also null, the serials are still stored but no topic or listener is
        // registered.
        if(deviceBean == null){
            return;
        }
        if(houseBean == null){
            houseBean = AccountDataStore.getInstance().getCurrentHouse();
        }
        stationSn = deviceBean.getStationSn();
        deviceSn = deviceBean.getDeviceSn();
        if (houseBean != null) {
            //拼接MQTT推送话题
            String topic = TopicBuilder.getSmartpwordupTop(stationSn);
            // The subscription is scoped by the house's MQTT region and id; pushes on it are
            // handled by SmartCodeResultCallback with 0.
            MqttSubscribeParams subParam = new MqttSubscribeParams(topic, houseBean.getMqttRegion(), houseBean.getHouseId());
            subscribeTopic(subParam, null);

            //添加监听器
            MqttPushListenerParams listenerParams = new MqttPushListenerParams(this, houseBean.getMqttRegion(), houseBean.getHouseId());
            addMQTTListener(listenerParams, new SmartCodeResultCallback(this, 0));
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void addSmartCode(String smartcode) {
        // Stored before the duplicate check, so smartCode keeps the rejected value after a
        // failure.
        smartCode = smartcode;

        ArrayList<QuerySmartCodeResult> tempList = new ArrayList<>();
        for (QuerySmartCodeResult smartCodeResult : codeList) {
            QuerySmartCodeResult temp = (QuerySmartCodeResult) smartCodeResult.clone();
            tempList.add(temp);
        }

        if (tempList.size() != 0){
            // Only codes are compared, not names. Example with codes [111, 222]: adding 333
            // differs at index 0 (not last) and at index 1 (last), so 333 is appended and [111,
            // 222, 333] is pushed; adding 222 stops at index 1 with the already-exists message.
            for (int i = 0; i < tempList.size(); i++) {
                if (tempList.get(i).getSsdCode().equals(smartCode)) {
                    showAddPwdFailure(ResourceUtils.getStringById(R.string.tip_pwd_already_exist));
                    break;
                } else if (i == tempList.size() - 1) {
                    // The new entry takes its name and level from codeName and codeType as stored
                    // by an earlier call.
                    QuerySmartCodeResult result = new QuerySmartCodeResult();
                    if (codeType == 0){
                        result.setCodeLevel("Owner");
                    } else {
                        result.setCodeLevel("Temp");
                    }
                    result.setSsdCode(smartCode);
                    result.setCodeName(codeName);
                    tempList.add(result);
                    pushSmartCodes(tempList);
                    break;
                }
            }
        } else {
            // With no stored codes, the new code is pushed on its own and the empty list is logged
            // as an error.
            ArrayList<QuerySmartCodeResult> tempLists = new ArrayList<>();
            QuerySmartCodeResult result = new QuerySmartCodeResult();
            if (codeType == 0){
                result.setCodeLevel("Owner");
            } else {
                result.setCodeLevel("Temp");
            }
            result.setSsdCode(smartCode);
            result.setCodeName(codeName);
            tempLists.add(result);
            pushSmartCodes(tempLists);
            AppLog.e("快递柜密码列表查询为空");
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void modifySmartCode(String smartcode) {
        smartCode = smartcode;

        ArrayList<QuerySmartCodeResult> tempList = new ArrayList<>();
        for (QuerySmartCodeResult smartCodeResult : codeList) {
            QuerySmartCodeResult temp = (QuerySmartCodeResult) smartCodeResult.clone();
            tempList.add(temp);
        }

        if (tempList.size() != 0){
            // Ends as the index of the last entry whose name equals codeName, or -1 if there is
            // none.
            int rear = -1;
            for (int i = 0; i < tempList.size(); i++) {
                // Failure is reported only when one entry matches both code and name; the same
                // code under another name does not stop the update. Example with
                // [(n1,111),(n2,222)], codeName n2: new code 333 sets rear to 1 at the last index,
                // so 222 becomes 333 and the list is pushed; new code 222 fails at index 1.
                if (tempList.get(i).getSsdCode().equals(smartCode) && tempList.get(i).getCodeName().equals(codeName)) {
                    String errStr = ResourceUtils.getStringById(R.string.tip_pwd_already_exist);
                    if (getView() != null){
                        getView().modifyPwdFailure(errStr);
                    }
                    break;
                } else {
                    if (tempList.get(i).getCodeName().equals(codeName)){
                        rear = i;
                    }
                    if (i == tempList.size() - 1) {
                        if (rear > -1){
                            if (tempList.get(rear).getCodeName().equals(codeName)){
                                tempList.get(rear).setSsdCode(smartCode);
                                pushSmartCodes(tempList);
                            }
                        } else {
                            // No entry has this name: nothing is pushed and the view is not told.
                            AppLog.d("修改数据失败");
                        }
                        break;
                    }
                }
            }

        } else {
            // Empty list: the event is only logged, and the view gets no callback.
            AppLog.e("快递柜密码列表查询为空");
        }
    }

    /**
     * Used both for a duplicate code and for the offline check in querySmartCode.
     */
    public final void showAddPwdFailure(String errStr){
        if (getView() != null){
            getView().addDevicePwdFailure(errStr);
        }
    }

    /**
     * 发送快递密码
     */
    public final void pushSmartCodes(List<QuerySmartCodeResult> tempList){
        // The whole list is sent each time, split into Owner and Temp lists, not only the code
        // that changed.
        SmartAddPwdDesiredBean addPwdInfo = new SmartAddPwdDesiredBean();
        addPwdInfo.setShadow("pwordDown");
        addPwdInfo.setStationSN(stationSn);
        addPwdInfo.setDeviceSN(deviceSn);

        HashMap<String, SmartAddPwdDesiredBean.PassWordData> devPwords = new HashMap<>();
        SmartAddPwdDesiredBean.PassWordData passWordData = new SmartAddPwdDesiredBean.PassWordData();
        List<String> mainList = handlePwd(tempList, "Owner");
        List<String> tempCodeList = handlePwd(tempList, "Temp");
        //0: 主设备密码    1: 临时密码
        passWordData.setMainPwords(mainList);
        passWordData.setTempPwords(tempCodeList);
        passWordData.setSafeLevel("0");
        // userId stays unset when there is no current user.
        if (AccountManager.getInstance().getCurrentUser() != null) {
            passWordData.setUserId(AccountManager.getInstance().getCurrentUser().getUserId());
        }

        // devPwords holds a single entry, keyed by the device serial.
        devPwords.put(addPwdInfo.getDeviceSN(), passWordData);
        addPwdInfo.setDevPwords(devPwords);

        UpdateDeviceInfo updateDeviceInfo = new UpdateDeviceInfo();
        StateBean stateBean = new StateBean(addPwdInfo);
        updateDeviceInfo.setState(stateBean);

        // The update targets the station serial and passes no callback, so this method reports
        // nothing to the view.
        IotShadowClient.newClient().updateThingShadow(stationSn, "pworddown", updateDeviceInfo, null);

    }

    /**
     * 取出指定密码等级的所有密码
     */
    public List<String> handlePwd(List<QuerySmartCodeResult> codeResults, String codeLevel){
        // Entries keep their list order; an entry whose level is neither "Owner" nor "Temp"
        // matches neither call in pushSmartCodes and is left out of the push.
        ArrayList<String> pwdList = new ArrayList<>();
        for (QuerySmartCodeResult codeResult: codeResults) {
            if (codeResult.getCodeLevel().equals(codeLevel)) {
                pwdList.add(codeResult.getSsdCode());
            }

        }
        return pwdList;
    }

    @Override
    public void addSmartCodeToServer(String code) {
        String token = AccountManager.getInstance().getToken();
        // deviceId, codeType and codeName come from an earlier querySmartCode or setSmartPwdCode;
        // only the code comes from the argument.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("deviceId", deviceId);
        if (codeType == 0){
            map.put("codeLevel", "Owner");
        } else {
            map.put("codeLevel", "Temp");
        }
        map.put("ssdCode", code);
        map.put("codeName", codeName);

        String jsonStr = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(map, "105007"));
        com.google.android.gms.internal.measurement.a_2.C("添加快递柜密码 json: ", jsonStr);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, jsonStr);

        // The same consumer class handles both outcomes: 0 for results and 1 for errors.
        addDisposable(RetrofitManager.getRetrofit().create(StationApi.class).addSmartPwd(token, body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SmartPwdResultConsumer(this, 0),
                new SmartPwdResultConsumer(this, 1)));
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void modifySmartCodeServer(String code) {
        String token = AccountManager.getInstance().getToken();
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("deviceId", deviceId);
        // The old code is taken from the first codeList entry with the stored codeName; with no
        // match, the body has no ssdCode entry.
        for (QuerySmartCodeResult smartCodeResult : codeList) {
            if (smartCodeResult.getCodeName().equals(codeName)) {
                map.put("ssdCode", smartCodeResult.getSsdCode());
                break;
            }
        }
        map.put("newCode", code);
        map.put("codeName", codeName);
        String jsonStr = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(map, "105008"));
        com.google.android.gms.internal.measurement.a_2.C("修改快递柜密码 json: ", jsonStr);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, jsonStr);

        // Posts to addSmartPwd, as addSmartCodeToServer does; the body differs and carries
        // "105008", and results and errors use 2 and 3.
        addDisposable(RetrofitManager.getRetrofit().create(StationApi.class).addSmartPwd(token, body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SmartPwdResultConsumer(this, 2),
                new SmartPwdResultConsumer(this, 3)));
    }

    @Override
    public void querySmartCode(DeviceBean deviceBean, int codeType, String codeName, int codeMode) {
        // The fields are stored before the network check, so they are set even when the query is
        // not sent.
        this.stationSn = deviceBean.getStationSn();
        this.deviceSn = deviceBean.getDeviceSn();
        this.deviceId = deviceBean.getDeviceId();
        this.codeType = codeType;
        this.codeName = codeName;
        this.codeMode = codeMode;

        if (!NetworkUtils.isNetworkConnected()) {
            String errStr = WeApplication.getContext().getString(R.string.hint_network_error);
            showAddPwdFailure(errStr);
            return;
        }

        String token = AccountManager.getInstance().getToken();

        Map<String, Object> map = new LinkedHashMap<>();
        map.put("deviceId", deviceId);

        String jsonStr = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(map, "105006"));
        com.google.android.gms.internal.measurement.a_2.C("查询快递柜密码 json: ", jsonStr);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, jsonStr);

        // Results go to SmartPwdResultConsumer with 4 and errors with 5.
        addDisposable(RetrofitManager.getRetrofit().create(StationApi.class).querySmartPwdInfo(token, body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SmartPwdResultConsumer(this, 4),
                new SmartPwdResultConsumer(this, 5)));
    }

    @Override
    public void unBindView() {
        super.unBindView();
    }
}
