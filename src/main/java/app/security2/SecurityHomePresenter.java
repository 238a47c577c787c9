/*
 * Drives the security home screen: it keeps one MQTT status listener registered, fetches the push
 * token, checks the network, sends a dispatch query for a house, looks up user invitations and old
 * base stations, and decides whether to show the security and camera trial prompts. Results reach
 * the bound SecurityDispatchView only after a null check. Trial prompts are limited through
 * PreferenceStore keys that hold the day a prompt was last shown and a show count, so each prompt
 * appears at most once a day. unBindView also cancels any running network check.
 */
package app.security2;

import android.os.Handler;
import android.text.TextUtils;

import com.evvera.iot.bean.common.AlarmParams;
import com.evvera.iot.bean.result.BaseStationBean;
import com.evvera.iot.bean.result.InviteUserBean;
import com.evvera.iot.bean.result.QueryIpcFreeTrialStatusResult;
import com.evvera.iot.bean.result.QuerySecurityTrialState;
import com.evvera.iot.module.main.content.MainActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.List;

import app.account.AccountManager;
import app.activation.DispatchRunnable;
import app.alarm.AlarmRegistry;
import app.automation.geofence.MultiActionHandler;
import app.alarm3.AccountDataStore;
import app.alarm3.LogWriter;
import app.house.DeviceRepository;
import app.light.listener.CallbackDispatcher;
import app.log.AppLog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.mqtt.MqttManager;
import app.mvp.BasePresenter;
import app.mvp.ResultCallback;
import app.net.CloudApi;
import app.net.NetworkCheckTask;
import app.network2.RetrofitManager;
import app.push.PushUnregisterPresenter;
import app.remote.SecurityApi;
import io.reactivex.schedulers.Schedulers;
import app.rtc.signal.MessageUtils;
import app.blufi.DeviceStatusService;
import app.user.UserRepository;
import app.util.CheckUtils;
import app.util.DateUtils2;
import app.util.NetworkUtils;
import app.util.PreferenceStore;
import app.util.ResourceUtils;

import okhttp3.RequestBody;

public final class SecurityHomePresenter extends BasePresenter<SecurityDispatchView> implements MainView {
    public boolean isInitialized = false;
    /**
     * Holds the listener last registered with MqttManager, so removeMQTTStatusListener can
     * unregister that same instance.
     */
    public MqttStatusListener mqttStatusListener;

    public SecurityHomePresenter(SecurityDispatchView view) {
        super(view);
    }

    @Override
    public void addMQTTStatusListener() {
        //防止重复添加相同的监听
        removeMQTTStatusListener();

        // A new listener is made on every call; the one before it was unregistered just above, so
        // MqttManager ends up holding only this instance.
        mqttStatusListener = new MqttStatusListener(this, 0);
        MqttManager.getInstance().addStatusListener(mqttStatusListener);
    }

    @Override
    public void initFcmToken() {
        //延迟1秒执行
        new Handler().postDelayed(new DispatchRunnable(this, 19), 1000L);

        // The token request starts at once, while the task posted above runs about a second later
        // on the calling thread's looper; neither waits for the other.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new CallbackDispatcher(this, 18));
    }

    //查询告警信息
    @Override
    public void onQueryDispatchInfo(String houseCode, AlarmParams data) {
        // With no connection, the pending-alarm flag on MainActivity is cleared and loading is
        // hidden, so the screen does not wait for a reply that will never come; no alarm is
        // counted and no request is sent.
        if (!NetworkUtils.isNetworkConnected()) {
            MainActivity.pendingAlarm = false;
            LogWriter.getInstance().addAndSaveLog("onUpdateModesFailed onHideLoading...");
            hideLoading();
            return;
        }
        String token = AccountManager.getInstance().getToken();
        // The request JSON carries the house id along with the fixed code given here.
        String json = com.google.android.gms.internal.measurement.a_2.j(
            com.google.android.gms.internal.measurement.a_2.o("houseId", houseCode, "504001"));
        AppLog.d("房屋服务查询 json: " + json);

        // Both alarm counters are raised before the request goes out, so the alarm is counted even
        // if the query later fails.
        AlarmRegistry.addDeviceAlarmCount(data.getStationSn(), data.getDeviceSn());

        AlarmRegistry.addAlarmActivityCount(data);

        // The body uses the cloud API's JSON media type, and the account token goes to
        // queryDispatch as a separate argument.
        final RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        // The query runs on the IO scheduler and delivers on the main thread. Success and error
        // both go to a DispatchQueryCallback bound to the same alarm data, differing only in the
        // mode number, and the subscription is tracked through addDisposable.
        addDisposable(RetrofitManager.getRetrofitCommon().create(SecurityApi.class)
            .queryDispatch(token, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DispatchQueryCallback(this, data, 0),
                new DispatchQueryCallback(this, data, 1)));
    }

    @Override
    public void removeMQTTStatusListener() {
        // Does nothing when no listener has been added yet.
        if (mqttStatusListener != null) {
            MqttManager.getInstance().removeStatusListener(mqttStatusListener);
        }
    }

    /**
     * Created on the first checkNetwork call and reused after that; unBindView cancels it.
     */
    public NetworkCheckTask networkChecker;

    //检测网络
    @Override
    public void checkNetwork() {
        if (networkChecker == null) {
            networkChecker = new NetworkCheckTask();
        }
        //进行网络检测
        networkChecker.check(MultiActionHandler.networkStatusFinish);
    }

    @Override
    public void queryUserInvite() {
        new UserRepository().queryUserInvite(new ResultCallback<List<InviteUserBean>>() {
            @Override
            public void onSuccess(List<InviteUserBean> inviteUserBeanList) {
                // The result is dropped if the presenter was cancelled while the request was in
                // flight.
                if (SecurityHomePresenter.this.isCancel()) return;

                final SecurityDispatchView view = SecurityHomePresenter.this.getView();
                if (view != null) {
                    view.onQueryUserInviteSuccess(inviteUserBeanList);
                }
            }

            @Override
            public void onFailure(String message) {
                AppLog.d("");
            }
        });
    }

    @Override
    public void checkOldBaseStation() {
        // Works only from the station list cached in AccountDataStore and makes no network call.
        final List<BaseStationBean> stationList = AccountDataStore.getInstance().getStationList();
        // An empty or missing list ends the check without telling the view anything.
        if (CheckUtils.isEmpty(stationList)){
            return;
        }

        final ArrayList<BaseStationBean> oldStationOfflineList = new ArrayList<>();

        for (BaseStationBean stationBean : stationList) {
            // Matching stations keep their list order, and the view is told only when at least one
            // old station is found.
            if (DeviceStatusService.isOldBaseStation(stationBean.getStationSn())) {//旧基站
                oldStationOfflineList.add(stationBean);
            }
        }

        if (CheckUtils.isNotEmpty(oldStationOfflineList) && getView() != null) {
            getView().hasOldBaseStation(oldStationOfflineList);
        }
    }

    @Override
    public void checkTrialState(QuerySecurityTrialState trialStateResult) {
        //0-未试用 1-试用中
        if ("0".equals(trialStateResult.getTrialState())) {
            // For users who have not had a trial, the prompt is considered only when
            // UserRepository places the user or house in the US.
            if (!UserRepository.userOrHouseInUS()) return;
            boolean hasService = trialStateResult.isHasService();

            // The stored day is compared as a string with today's date, so a value that was never
            // saved never matches and lets the prompt through.
            String trialDay = PreferenceStore.getInstance().getString("security_trial_time");
            String currentDay = DateUtils2.getCurrentDate();
            // The count defaults to "1" and goes up by one each time the prompt shows. With the <
            // 4 test, stored values 1, 2 and 3 pass and 4 stops it, so the prompt shows on at most
            // three different days.
            String key = PreferenceStore.getInstance().getString("security_trial_count", "1");

            // All four conditions must hold: no active service, not already shown today, under the
            // count limit, and the house contains a security device.
            if (!hasService
                && !currentDay.equals(trialDay)
                && ResourceUtils.parseInt(key) < 4
                && DeviceRepository.checkHouseContainSecurityDevice()) {

                // The day and count are saved before the view is called, so a showing is counted
                // even when the view is gone.
                PreferenceStore.getInstance().put("security_trial_time", DateUtils2.getCurrentDate());
                int securityKey = ResourceUtils.parseInt(key) + 1;
                PreferenceStore.getInstance().put("security_trial_count", securityKey + "");

                final SecurityDispatchView view = getView();
                if (view != null) {
                    view.onShowSecurityLearnMore();
                }
            }
        } else if ("1".equals(trialStateResult.getTrialState())) {          //试用中，到期剩余不足3天
            String trialDay = PreferenceStore.getInstance().getString("security_trial_expire_time");
            String currentDay = DateUtils2.getCurrentDate();

            String expireTime;
            // Only the first eight characters of the expiry time are used as the date; an empty or
            // shorter value becomes an empty string before the comparison.
            if (!TextUtils.isEmpty(trialStateResult.getExpireTime())
                && trialStateResult.getExpireTime().length() >= 8) {
                expireTime = trialStateResult.getExpireTime().substring(0, 8);
            } else {
                expireTime = "";
            }

            // The prompt needs 0 to 2 days between today and the expiry: 2 days left shows it, 3
            // does not, and a negative difference suppresses it. The not-shown-today check and a
            // hide flag still at "false" are also required.
            int intervalDays = DateUtils2.compareDateDifferentDay(currentDay, expireTime);
            String isHide = PreferenceStore.getInstance().getString("security_trial_isHide", "false");
            if (!currentDay.equals(trialDay)
                && intervalDays >= 0 && intervalDays < 3
                && "false".equals(isHide)) {//每天弹一次
                // Only the day is stored here and there is no show count, so this prompt can come
                // back each day while the window lasts.
                PreferenceStore.getInstance().put("security_trial_expire_time", DateUtils2.getCurrentDate());

                final SecurityDispatchView view = getView();
                if (view != null) {
                    view.onShowSecurityTrialExpire();
                }
            }
        }
    }

    @Override
    public void checkIpcFreeTrialState(QueryIpcFreeTrialStatusResult data) {
        // Follows checkTrialState but uses its own ipc_ keys, so camera and security prompts are
        // limited separately. Here the extra condition is allowTrial being "1" instead of the
        // region and device checks.
        String trialState = data.getTrialState();//试用状态:0-不在试用时间内
        if (TextUtils.equals("0", trialState)) {
            String allowTrial = data.getAllowTrial();//是否允许试用
            if (TextUtils.equals("1", allowTrial)) {//1=允许试用
                String trialDay = PreferenceStore.getInstance().getString("ipc_trial_time");
                String currentDay = DateUtils2.getCurrentDate();
                String key = PreferenceStore.getInstance().getString("ipc_trial_count","1");
                // Same limit as the security prompt: stored counts 1 to 3 pass and each showing
                // adds one, giving at most three days.
                if (!currentDay.equals(trialDay) && ResourceUtils.parseInt(key)<4) {//少于三次,每天一次(默认是1)
                    PreferenceStore.getInstance().put("ipc_trial_time", DateUtils2.getCurrentDate());
                    int ipcKey = ResourceUtils.parseInt(key)+1;
                    PreferenceStore.getInstance().put("ipc_trial_count", ipcKey+"");

                    final SecurityDispatchView view = getView();
                    if (view != null) {
                        view.onShowIpcFreeTrial();
                    }
                }
            }
        } else if (TextUtils.equals("1", trialState)) {//1=在试用时间内
            String trialDay = PreferenceStore.getInstance().getString("ipc_trial_expire_time");
            String currentDay = DateUtils2.getCurrentDate();

            String expireTime;
            // The expiry date is cut to eight characters here too, with an empty string for a
            // short or missing value.
            if (!TextUtils.isEmpty(data.getExpireTime())
                && data.getExpireTime().length() >= 8) {
                expireTime = data.getExpireTime().substring(0, 8);
            } else {
                expireTime = "";
            }


            int intervalDays = DateUtils2.compareDateDifferentDay(currentDay, expireTime);
            String isHide = PreferenceStore.getInstance().getString("ipc_trial_isHide", "false");
            // Shown once a day while 0 to 2 days remain, unless ipc_trial_isHide holds something
            // other than "false".
            if (!currentDay.equals(trialDay)
                && intervalDays >= 0 && intervalDays < 3
                && "false".equals(isHide)) {//每天弹一次
                PreferenceStore.getInstance().put("ipc_trial_expire_time", DateUtils2.getCurrentDate());

                final SecurityDispatchView view = getView();
                if (view != null) {
                    view.onShowIpcFreeTrialExpire();
                }
            }
        }
    }

    @Override
    public void unBindView() {
        super.unBindView();
        // Cancels a check started by checkNetwork; if none was started, nothing more is done.
        if(networkChecker!=null){
            networkChecker.cancel();
        }
    }

    // 注销消息推送
    public final void unregisterPush2() {
        // Unregisters push for the logged-in user id taken from MessageUtils, with
        // UnregisterCallback receiving the result.
        PushUnregisterPresenter presenter = new PushUnregisterPresenter();
        presenter.unregisterPush(MessageUtils.getLoginUserId(), new UnregisterCallback());
    }

    /**
     * Both methods are empty, so neither success nor failure of the unregister call leads to any
     * further action.
     */
    public static final class UnregisterCallback implements ResultCallback<String> {

        @Override
        public void onSuccess(String data) {
        }

        @Override
        public void onFailure(String errorMessage) {

        }
    }
}
