/*
 * Drives the Zendesk support SDK. It fetches a token from the backend to initialize the SDK, loads
 * the user's support requests behind a cancelable loading dialog, and checks whether any request
 * has a new reply. Each state pair carries the Type that asked for initialization, so one observer
 * can tell the flows apart. When the SDK provider is not ready, history loading falls back to
 * getIdentity and reports INITED or GET_INDETITY_FAILED instead of requests. All LiveData updates
 * happen on the main thread.
 */
package com.ai.addxbind.devicebind.viewmodel;

import android.app.Application;
import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belvovia.common.utils.SharedPreferencesHelper;
import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.request.BaseEntry;
import com.ai.addx.model.response.ZenDeskResponse;
import com.ai.addxbase.contentprovider.MyApp;
import com.ai.addxbase.mvvm.RxViewModel;
import com.ai.addxbase.zendesk.ZendeskManager;
import com.ai.addxbind.devicebind.view.LoadingDialog;
import com.ai.addxnet.AddxApiClient;

import java.util.List;

import com.zendesk.service.ErrorResponse;
import app.observer.RequestCallback;
import app.observer.RequestStore;
import app.prefs.AppPrefs;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import app.model.ZenDeskConfig;
import app.api.HttpSubscriber;

import zendesk.support.ProviderStore;
import zendesk.support.Request;
import zendesk.support.RequestProvider;
import zendesk.support.Support;

public final class ZenDeskViewModel extends RxViewModel {

    /**
     * Static, so shared by every instance. It is set true only after initZendeskSdk is called
     * here, and cleared when history loading finds no provider.
     */
    public static boolean isInitedOrInitializing;

    public MutableLiveData<Pair<Type, State>> state = new MutableLiveData<>();

    /**
     * Set to null after a failed history load, so observers must handle null as well as a list.
     */
    public MutableLiveData<List<Request>> requests = new MutableLiveData<>();

    public MutableLiveData<Boolean> newReply = new MutableLiveData<>();

    public ZenDeskViewModel(@NonNull Application application) {
        super(application);
    }

    public void getFeedbackHistory(Context context) {
        final ProviderStore provider = Support.INSTANCE.provider();
        if (null != provider) {
            // The dialog is dismissed in both callbacks. A user cancel only flags the callback; it
            // does not stop the request.
            final LoadingDialog loadingDialog = new LoadingDialog(context);
            loadingDialog.show();
            final RequestCallback<List<Request>> c = new RequestCallback<List<Request>>() {
                @Override
                public void onSuccess(List<Request> result) {
                    loadingDialog.dismiss();
                    // Saved even when the dialog was cancelled, so the request store stays
                    // current; only the LiveData update is skipped.
                    RequestStore.getInstance().saveRequests(result);
                    if (isCanceled()) {
                        return;
                    }
                    requests.setValue(result);
                }

                @Override
                public void onError(ErrorResponse error) {
                    loadingDialog.dismiss();
                    requests.setValue(null);
                }
            };
            RequestProvider requestProvider = provider.requestProvider();
            requestProvider.getAllRequests(c);
            // Attached after the request starts. Cancelling sets the callback's canceled flag,
            // which onSuccess checks before publishing.
            loadingDialog.setOnCancelListener(new CancelRequestListener(c));
        } else {
            // A missing provider means the SDK is not set up, so the flag is reset and a fresh
            // token fetch starts for the FEEDBACK flow. requests is not updated in this branch.
            isInitedOrInitializing = false;
            getIdentity(Type.FEEDBACK);
            LogUtils.d("provider", "is null");
        }
    }

    /**
     * Fetches a token on the io scheduler and handles the result on the main thread, so setValue
     * is valid. A negative result code or any error posts GET_INDETITY_FAILED. Otherwise the SDK
     * is initialized non-anonymously with the app id, client id and URL from AppPrefs plus the
     * returned token, and INITED is posted for the given type.
     */
    public void getIdentity(final Type type) {
        addSubscription(AddxApiClient.getInstance()
                .getZendeskToken(new BaseEntry())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new HttpSubscriber<ZenDeskResponse>() {

                    @Override
                    public void doOnNext(ZenDeskResponse response) {
                        if (response.getResult() < 0) {
                            state.setValue(new Pair<>(type, State.GET_INDETITY_FAILED));
                            return;
                        }
                        String appid = AppPrefs.getInstance(MyApp.getInstance()).getZendeskAppid();
                        String clientId = AppPrefs.getInstance(MyApp.getInstance()).getZendeskClientid();
                        String zendeskUrl = AppPrefs.getInstance(MyApp.getInstance()).getZendeskUrl();
                        ZenDeskConfig config = new ZenDeskConfig();
                        config.setAnonymous(false);
                        config.setAppId(appid);
                        config.setClientId(clientId);
                        config.setToken(response.getData());
                        config.setUrl(zendeskUrl);
                        ZendeskManager.getInstance().initZendeskSdk(config);
                        LogUtils.d("zendesk", "init success");
                        ZenDeskViewModel.isInitedOrInitializing = true;
                        state.setValue(new Pair<>(type, State.INITED));
                    }

                    @Override
                    public void doOnError(Throwable e) {
                        super.doOnError(e);
                        state.setValue(new Pair<>(type, State.GET_INDETITY_FAILED));
                    }
                }));

    }

    /**
     * Does nothing when the provider is missing. On success, the new-reply check runs before
     * saveRequests receives the same list. Its result is both stored under the red-point
     * preference key and posted to newReply. Errors are only logged, and newReply keeps its
     * previous value.
     */
    public void hasNewReplay() {
        final ProviderStore provider = Support.INSTANCE.provider();
        if (provider != null) {
            RequestCallback<List<Request>> c = new RequestCallback<List<Request>>() {
                @Override
                public void onSuccess(List<Request> result) {
                    boolean newReplay = RequestStore.getInstance().hasNewReply(result);
                    SharedPreferencesHelper.getInstance(MyApp.getInstance()).put("KEY_ZEN_DESK_RED_POINT_VISIABLE", newReplay);
                    RequestStore.getInstance().saveRequests(result);
                    newReply.setValue(newReplay);
                    LogUtils.d("hasNewReply", newReplay);
                }

                @Override
                public void onError(ErrorResponse error) {
                    LogUtils.d("isFeedbackNewMsg", error.getReason());
                }
            };
            RequestProvider requestProvider = provider.requestProvider();
            requestProvider.getAllRequests(c);
        }
    }

    public enum Type {

        HELP_CENTER, FEEDBACK, FEEDBACK_SILENCE, BIND_COURSE, INIT_ONLY

    }

    public enum State {
        GET_INDETITY_FAILED, INITED
    }
}
