package com.ai.addxbase.mvvm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.welrovo.KeepAliveUnsubscribeAction;
import app.welrovo.RetryOnFailure;

import kotlin.Metadata;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.request.WakeUpEntry;
import com.ai.addxnet.AddxApiClient;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import subscriber.ResponseSubscriber;

public final class KeepAliveViewModel extends RxViewModel {

    public final HashMap<String, Subscription> keepAliveSubscriptions = new HashMap<>();
    public final MutableLiveData<Pair<String, KeepAliveState>> keepAliveLiveData = new MutableLiveData<>();

    public Subscription keepAliveSubscription;
    public Subscription wakeUpSubscribe;

    public KeepAliveViewModel(Application application) {
        super(application);
        setTAG(getTAG() + "@" + Integer.toHexString(hashCode()));
        LogUtils.d(getTAG(), "init " + this);
    }

    public final MutableLiveData<Pair<String, KeepAliveState>> getKeepAliveLiveData() {
        return keepAliveLiveData;
    }

    public final Subscription getWakeUpSubscribe() {
        return wakeUpSubscribe;
    }

    public final void setWakeUpSubscribe(Subscription wakeUpSubscribe) {
        this.wakeUpSubscribe = wakeUpSubscribe;
    }

    public final void keepAlive(String tag, int ts, String serialNumber, long tagToBeKept, long expiredTs) {
        if (keepAliveSubscription != null) {
            keepAliveSubscription.unsubscribe();
        }
        keepAliveSubscription = Observable.interval(tagToBeKept, expiredTs, TimeUnit.SECONDS)
                .take(Integer.MAX_VALUE)
                .doOnUnsubscribe(new KeepAliveUnsubscribeAction(this, tag, serialNumber, expiredTs))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseSubscriber<Long>() {
                    @Override
                    public void doOnNext(Long count) {
                        LogUtils.d(KeepAliveViewModel.this.getTAG(), "keepalive " + count);
                        KeepAliveViewModel.this.keepAlive(tag, ts, serialNumber);
                    }

                    @Override
                    public void doOnError(Throwable e) {
                        e.printStackTrace();
                    }
                });
        addSubscription(keepAliveSubscription);
    }

    public final void keepAliveForSetting(String tag, String serialNumber) {
        keepAlive(tag, 10, serialNumber, 0, 5);
    }

    public final void keepAliveForSetting(String tag, DeviceBean device) {
        if (device != null && device.isKillKeepAlive()) {

            wakeUpDevice(device.getSerialNumber());
        } else {
            String serialNumber = device == null ? null : device.getSerialNumber();
            Intrinsics.checkNotNull(serialNumber);
            keepAlive(tag, 10, serialNumber, 0, 5);
        }
    }

    public final void stopKeepAlive(String serialNumber) {
        Subscription subscription = keepAliveSubscriptions.get(serialNumber);
        if (subscription != null) {
            subscription.unsubscribe();
        }
        keepAliveSubscriptions.remove(serialNumber);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        Collection<String> keys = keepAliveSubscriptions.keySet();
        for (String key : keys) {
            stopKeepAlive(key);
        }
        keepAliveSubscriptions.clear();
    }

    public final void keepAlive(String tag, int ts, String serialNumber) {
        keepAliveLiveData.postValue(new Pair<>(tag, KeepAliveState.SUCCESS));
    }

    public final void sleepDevice(String tag, DeviceBean device) {
        if (device == null || device.getSerialNumber() == null) {
            return;
        }
        if (device.isKillKeepAlive()) {
                if (wakeUpSubscribe != null) {
                    wakeUpSubscribe.unsubscribe();
                }

        } else {
            String sn = device.getSerialNumber();
            LogUtils.d(getTAG(), "sleep camera->tag=" + tag + ",sn=" + sn);
            if (keepAliveSubscription != null) {
                keepAliveSubscription.unsubscribe();
            }
            keepAlive(tag, 5, sn);
        }
    }

    public final void wakeUpDevice(String sn) {
        if (sn == null || sn.length() == 0) {
            return;
        }
        if (wakeUpSubscribe != null) {
            wakeUpSubscribe.unsubscribe();
        }
        AddxApiClient instance = AddxApiClient.getInstance();
        WakeUpEntry entry = new WakeUpEntry();
        entry.serialNumber = sn;
        wakeUpSubscribe = instance.wakeupDevice(entry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryOnFailure(10, 5000))
                .subscribe(new KeepAliveCallback());
        addSubscription(wakeUpSubscribe);
    }

    @Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\u0002\b\b\b\u0086\u0001\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002j\u0002\b\u0003j\u0002\b\u0004j\u0002\b\u0005j\u0002\b\u0006j\u0002\b\u0007j\u0002\b\b\u00a8\u0006\t", d2 = {"Lcom/ai/addxbase/mvvm/KeepAliveViewModel$KeepAliveState;",
            "", "(Ljava/lang/String;I)V", "SUCCESS", "NO_RESPONSE", "OFFLINE", "NO_ACCESS", "ERROR_NETWORK",
            "ERROR_OTHER", "addxbase_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
    public enum KeepAliveState {
        SUCCESS,
        NO_RESPONSE,
        OFFLINE,
        NO_ACCESS,
        ERROR_NETWORK,
        ERROR_OTHER
    }
}
