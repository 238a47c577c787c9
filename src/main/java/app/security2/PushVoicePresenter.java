/*
 * Presenter for the user profile screen. It reads and updates the push-sound switch, loads user
 * details and fetches the avatar. Switch requests share one pattern: check connectivity, build the
 * parameters through handleRequestHeader or a_2.o, post them through UserApi with the account
 * token on the Schedulers scheduler, then handle the reply on the main-thread scheduler. User
 * details go through a lazily created UserRepository, which unBindView cancels. The avatar takes
 * two steps: UserSession supplies a URL, then ImageLoader downloads it into a UserPhotoCallback.
 */
package app.security2;

import android.content.Context;

import androidx.annotation.RequiresApi;

import com.evvera.iot.base.WeApplication;
import com.evvera.iot.bean.result.NoBodyResult;
import com.xsense.security.R;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.account.AccountManager;
import app.alarm3.RequestSigner;
import app.mvp.BasePresenter;
import app.mvp.DisposableHolder;
import app.mvp.LogErrorConsumer;
import app.mvp.ResultCallback;
import app.net.CloudApi;
import app.net.UserSession;
import app.network2.RetrofitManager;
import app.remote.UserApi;
import app.log.AppLog;
import app.user.UserRepository;
import app.util.ImageLoader;
import app.util.NetworkUtils;
import okhttp3.RequestBody;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;

public final class PushVoicePresenter extends BasePresenter<UserProfileView> implements UserProfilePresenter {
    /**
     * Created on the first getUserDetails call and reused after that; it stays null until then,
     * which unBindView allows for.
     */
    public UserRepository userDetailsModel;

    public PushVoicePresenter(UserProfileView view) {
        super(view);
    }

    /**
     * Shared failure path for both avatar steps. A detached view is skipped, and any exception
     * thrown by the view callback is printed instead of propagated, so a failing UI update cannot
     * break the callback chain.
     */
    public static void showUserPhotoFailure(PushVoicePresenter pushVoicePresenter, String error) {
        Objects.requireNonNull(pushVoicePresenter);
        try {
            if (pushVoicePresenter.getView() != null) {
                pushVoicePresenter.getView().onGetUserPhotoFailure(error);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void getPushVoiceSwitch() {
        // When offline, the view is told through onUpdatePushVoiceSwitchFailure with the
        // network-error text, and both branches return without sending a request.
        if (!NetworkUtils.isNetworkConnected()) {
            if (getView() != null) {
                getView().onUpdatePushVoiceSwitchFailure(WeApplication.getContext().getString(R.string.hint_network_error));
                return;
            }
            return;
        }
        String token = AccountManager.getInstance().getToken();
        // The map stays empty, so the request carries only what handleRequestHeader adds for the
        // operation code.
        Map<String, Object> requestHashMap = new LinkedHashMap<>();
        String json = com.google.android.gms.internal.measurement.a_2.j(RequestSigner.handleRequestHeader(requestHashMap, "120003"));
        com.google.android.gms.internal.measurement.a_2.C("查询推送声音开关 json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        // Replies go to a PushVoiceConsumer built with 0; errors are routed to
        // LogErrorConsumer.LOG_VOICE_SWITCH_ERROR.
        addDisposable(RetrofitManager.getRetrofit().create(UserApi.class).queryPushVoiceStatus(token, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new PushVoiceConsumer(this, 0), LogErrorConsumer.LOG_VOICE_SWITCH_ERROR));
    }

    @Override
    public void getUserDetails() {
        if (this.userDetailsModel == null) {
            this.userDetailsModel = new UserRepository();
        }
        this.userDetailsModel.getUserDetails(new UserDetailCallback(this));
    }

    @Override
    public void unBindView() {
        super.unBindView();
        // UserRepository is handled as a DisposableHolder here, and cancelTask is asked to cancel
        // the details request started by getUserDetails. The null check covers a presenter whose
        // details were never requested.
        DisposableHolder disposableHolder = this.userDetailsModel;
        if (disposableHolder != null) {
            disposableHolder.cancelTask();
        }
    }

    @Override
    public void updatePushVoiceSwitch(String pushVoice) {
        showLoading();
        if (!NetworkUtils.isNetworkConnected()) {
            if (getView() != null) {
                getView().onUpdatePushVoiceSwitchFailure(WeApplication.getContext().getString(R.string.hint_network_error));
                return;
            }
            return;
        }

        String token = AccountManager.getInstance().getToken();
        String json = com.google.android.gms.internal.measurement.a_2.j(com.google.android.gms.internal.measurement.a_2.o("soundNotice", pushVoice, "120002"));
        com.google.android.gms.internal.measurement.a_2.C("设置推送声音开关 json: ", json);
        RequestBody body = RequestBody.create(CloudApi.jsonMediaType, json);
        // Transport errors go to a PushVoiceConsumer built with 1, while replies, including
        // non-200 ones, are handled by the inline consumer below.
        addDisposable(RetrofitManager.getRetrofit().create(UserApi.class).updatePushVoiceStatus(token, body)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<NoBodyResult>() {
                @Override
                @RequiresApi(api = 24)
                public void accept(NoBodyResult response) {
                    AppLog.d(android.support.v4.media.a_2.t("设置推送声音开关 result: ").append(response.toString()).toString());
                    // A detached view drops the reply after it is logged. Any reCode other than
                    // "200" is shown as the generic server-connection error, not the server's own
                    // message.
                    if (PushVoicePresenter.this.getView() == null) {
                        return;
                    }
                    if ("200".equals(response.getReCode())) {
                        PushVoicePresenter.this.getView().onUpdatePushVoiceSwitchSuccess();
                    } else {
                        PushVoicePresenter.this.getView().onUpdatePushVoiceSwitchFailure(WeApplication.getContext().getString(R.string.sever_connection_error));
                    }
                }
            }, new PushVoiceConsumer(this, 1)));
    }

    @Override
    public void getUserPhoto(Context context) {
        UserSession.prepareGetUserAvatar(new ResultCallback<URL>() {
            @Override 
            public void onSuccess(URL result) {
                // Each stage checks isCancel first. A result that arrives after cancellation
                // therefore neither writes the URL into the account info nor starts a download.
                if (PushVoicePresenter.this.isCancel()) {
                    return;
                }
                AccountManager.getInstance().getAccountInfo().setPhotoUrl(result);
                PushVoicePresenter pushVoicePresenter = PushVoicePresenter.this;
                Context photoContext = context;
                if (!pushVoicePresenter.isCancel()) {
                    ImageLoader.downloadPhoto(photoContext, result, new UserPhotoCallback(pushVoicePresenter));
                }
            }

            @Override 
            public void onFailure(String error) {
                if (PushVoicePresenter.this.isCancel()) {
                    return;
                }
                PushVoicePresenter.showUserPhotoFailure(PushVoicePresenter.this, error);
            }
        });
    }

}
