/*
 * Creates and changes keypad codes and checks user details for a KeypadCreateCodeView. Each code
 * request first checks the network, then goes through KeypadCodeApi on the IO scheduler, and its
 * result is handled on the main thread. A successful server reply does not finish the operation:
 * the presenter starts a 60 second timer and subscribes to the user's keypad-code topic. A
 * KeyPadCodeAddListener then reports success or failure when a message with the matching requestId
 * arrives. currentBusinessType is set at the start of each request so the listener knows which
 * view callback to call, and unBindView stops the timer and drops the subscription.
 */
package app.device;

import android.os.Handler;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.request.CreateKeypadCodeInfo;
import com.evvera.iot.bean.result.AddPwdKeypadCodeResult;
import com.evvera.iot.bean.result.UserDetailBean;
import com.xsense.security.R;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

import app.account.AccountManager;
import app.alarm3.RequestSigner;
import app.alarm3.TopicManager;
import app.device.listener.DelayedActionRunnable;
import app.log.AppLog;
import app.mvp.BasePresenter;
import app.mvp.ResultCallback;
import app.net.CloudApi;
import app.network2.RetrofitManager;
import app.remote.KeypadCodeApi;
import app.user.UserRepository;
import app.util.CheckUtils;
import app.util.NetworkUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class KeyPadCodePresenter extends BasePresenter<KeypadCreateCodeView> implements KeypadCreateCodeContract {

    /**
     * Pending timeout runnable; each startTimeout replaces it and cancelTimeout removes it from
     * the handler.
     */
    public DelayedActionRunnable timeoutTask = null;
    /**
     * A no-argument Handler binds to the looper of the thread that builds the presenter, so
     * timeout tasks run on that thread.
     */
    public Handler handler = new Handler();
    /**
     * Read once at construction, so the later subscribe and unsubscribe calls always use the same
     * user id.
     */
    public String userIdCode;
    /**
     * Holds either the add marker or the update marker; KeyPadCodeAddListener compares it only
     * against the add string and treats anything else as an update.
     */
    public String currentBusinessType;

    public KeyPadCodePresenter(KeypadCreateCodeView view) {
        super(view);
        userIdCode = AccountManager.getInstance().getAccountInfo().getUserIdCode();
    }


    // 修改键盘密码
    @Override
    public void changeKeyPadCode(CreateKeypadCodeInfo createKeypadCodeInfo, String deviceSn) {
        // Set first so the listener routes this operation's outcome to the change callbacks; a
        // later createCode call overwrites it.
        currentBusinessType = "key_key_pad_business_type_update";
        // 无网络直接回调失败
        if (!NetworkUtils.isNetworkConnected()) {
            // Returns before showLoading, so the view gets the failure without a loading phase.
            showChangeKeyPadCodeFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        showLoading();
        String token = AccountManager.getInstance().getToken();
        // LinkedHashMap keeps insertion order, so the fields reach
        // RequestSigner.handleRequestHeader in the order they are put.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("houseId", createKeypadCodeInfo.getHouseId());
        // getUserLevel must not be null, since equals is called on it; only a Guest change carries
        // a deviceId, and here it is a fixed value rather than deviceSn.
        if (createKeypadCodeInfo.getUserLevel().equals("Guest")) {
            params.put("deviceId", "1111111111");
        }
        params.put("kpdCode", createKeypadCodeInfo.getKpdCode());
        params.put("newCode", createKeypadCodeInfo.getNewCode());
        params.put("userLevel", createKeypadCodeInfo.getUserLevel());
        // The params, signed for operation "105004", are passed to a_2.j and the result becomes
        // the body with CloudApi.jsonMediaType.
        String jsonBody = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(params, "105004"));
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, jsonBody);
        KeypadCodeApi keypadCodeApi = RetrofitManager.getRetrofit().create(KeypadCodeApi.class);
        // retry(1) resubscribes once after an error, so the change may be sent up to twice before
        // ErrorConsumer(this, 1) gets the error; addDisposable ties the subscription to the
        // presenter.
        addDisposable(keypadCodeApi.changeCode(token, body)
                .retry(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AddPwdKeypadCodeResult>() {
                               @Override
                               public void accept(AddPwdKeypadCodeResult addPwdKeypadCodeResult) {
                                   AppLog.d("修改键盘密码成功 result: " + addPwdKeypadCodeResult.toString());
                                   // A "200" reCode only means the server accepted the request;
                                   // the outcome comes later over MQTT, so loading stays shown.
                                   // startTimeout here and again in subscribeTopic just restarts
                                   // the same 60 second timer, because startTimeout cancels the
                                   // pending task first.
                                   if ("200".equals(addPwdKeypadCodeResult.getReCode())) {
                                       //如果成功，需要订阅mqtt对应的topic
                                       startTimeout();
                                       subscribeTopic(addPwdKeypadCodeResult.getReData().getRequestId(), createKeypadCodeInfo);
                                   } else if ("10500407".equals(addPwdKeypadCodeResult.getErrCode())) {
                                       showChangeKeyPadCodeFailure(WeApplication.getContext().getString(R.string.add_toast_code_exist));
                                   } else if ("10500408".equals(addPwdKeypadCodeResult.getErrCode())) {
                                       showChangeKeyPadCodeFailure(WeApplication.getContext().getString(R.string.text_code_name_exist));
                                   } else {
                                       showChangeKeyPadCodeFailure(WeApplication.getContext().getString(R.string.tip_saved_failed));
                                   }
                               }
                           }
                        , new ErrorConsumer(this, 1
                )));
    }


    // 创建键盘密码
    @Override
    public void createCode(CreateKeypadCodeInfo createKeypadCodeInfo, String deviceSn) {
        currentBusinessType = "key_key_pad_business_type_add";
        // 无网络直接回调失败
        if (!NetworkUtils.isNetworkConnected()) {
            showCreateCodeFailure(WeApplication.getContext().getString(R.string.hint_network_error));
            return;
        }
        showLoading();
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("houseId", createKeypadCodeInfo.getHouseId());

        // For Guest creation the target deviceSn and nickname are also sent; for other levels
        // deviceSn goes unused.
        if (createKeypadCodeInfo.getUserLevel().equals("Guest")) {
            params.put("deviceId", deviceSn);
            params.put("nickName", createKeypadCodeInfo.getNickName());
        }

        params.put("kpdCode", createKeypadCodeInfo.getKpdCode());
        params.put("userLevel", createKeypadCodeInfo.getUserLevel());
        // Same signing and body path as changeKeyPadCode, but under operation "105003".
        String jsonBody = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(params, "105003"));
        String token = AccountManager.getInstance().getToken();
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, jsonBody);
        KeypadCodeApi apiService = RetrofitManager.getRetrofit().create(KeypadCodeApi.class);
        addDisposable(apiService.createCode(token, body)
                .retry(1)
                .subscribeOn(Schedulers.io()) //请求放到IO线程，解析等
                .observeOn(AndroidSchedulers.mainThread())   //处理放到主线程
                .subscribe(new Consumer<AddPwdKeypadCodeResult>() {
                    @Override
                    public void accept(AddPwdKeypadCodeResult addPwdKeypadCodeResult) {
                        // 如果创建成功，需要订阅 mqtt 的 topic, 成功后回调
                        if ("200".equals(addPwdKeypadCodeResult.getReCode())) {
                            subscribeTopic(addPwdKeypadCodeResult.getReData().getRequestId(), createKeypadCodeInfo);
                        } else if ("10500407".equals(addPwdKeypadCodeResult.getErrCode())) {
                            showCreateCodeFailure(WeApplication.getContext().getString(R.string.add_toast_code_exist));
                        } else if ("10500408".equals(addPwdKeypadCodeResult.getErrCode())) {
                            showCreateCodeFailure(WeApplication.getContext().getString(R.string.text_code_name_exist));
                        } else {
                            showCreateCodeFailure(WeApplication.getContext().getString(R.string.tip_saved_failed));
                        }
                    }
                }, new ErrorConsumer(this, 0)));
    }

    /**
     * Loading is hidden even when the view is detached; only the view callback is skipped when
     * getView() is null.
     */
    public final void showChangeKeyPadCodeFailure(String errorMsg) {
        hideLoading();
        if (getView() != null) {
            getView().onChangeKeyPadCodeFailure(errorMsg);
        }
    }

    public final void showCreateCodeFailure(String errorMsg) {
        hideLoading();
        if (getView() != null) {
            getView().onCreateCodeFailure(errorMsg);
        }
    }

    /**
     * Arms the timeout before subscribing so a lost message still ends the operation after 60
     * seconds; the listener keeps requestId and the original info so that only the reply to this
     * request completes it.
     */
    private void subscribeTopic(String requestId, CreateKeypadCodeInfo createKeypadCodeInfo) {
        startTimeout();
        TopicManager.getInstance().realSubscribeKeyPadCode(
                userIdCode,
                new KeyPadCodeAddListener(this, requestId, createKeypadCodeInfo)
        );
    }

    // 开始超时计时
    public final void startTimeout() {
        // Cancelling first keeps at most one timeout pending: calls at 0 s and 5 s leave a single
        // task that fires at 65 s.
        cancelTimeout();
        timeoutTask = new DelayedActionRunnable(this, 11);
        // 60000 ms is 60 seconds.
        handler.postDelayed(timeoutTask, 60000L);
    }

    public final void cancelTimeout() {
        // timeoutTask is not cleared after removal, so a repeated cancel only removes a callback
        // that is no longer queued.
        if (timeoutTask != null) {
            handler.removeCallbacks(timeoutTask);
        }
    }

    // 查询用户详情
    @Override
    public void queryUserDetails() {
        String userId = AccountManager.getInstance().getAccountInfo().getUserIdCode();
        // If a user id is already stored, success is reported with no network call; only an empty
        // id triggers UserRepository.getUserDetails.
        if (CheckUtils.isNotEmpty(userId)) {
            hideLoading();
            if (getView() != null) {
                getView().onQueryUserDetailsSuccess();
            }
            return;
        }
        showLoading();
        // Both callbacks only hide loading and notify the view; the returned UserDetailBean is not
        // read here.
        new UserRepository().getUserDetails(new ResultCallback<UserDetailBean>() {
            @Override
            public void onSuccess(UserDetailBean entity) {
                hideLoading();
                if (getView() != null) {
                    getView().onQueryUserDetailsSuccess();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                hideLoading();
                if (getView() != null) {
                    getView().onQueryUserDetailsFailure(errorMsg);
                }
            }
        });
    }

    // 解绑时取消超时并取消订阅
    @Override
    public void unBindView() {
        super.unBindView();
        // The pending timeout is removed and the topic is unsubscribed with the cached userIdCode,
        // the same id used by subscribeTopic.
        cancelTimeout();
        TopicManager.getInstance().unSubscribeTopKeyPadCode(userIdCode);
    }
}
