package com.ai.addxbase.mvvm;

import app.welrovo.DeviceViewModelAction;
import app.automation.geofence.MultiCallback;
import app.api.HttpSubscriber;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.util.ToastUtils;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.request.BindCourseEntry;
import com.ai.addx.model.request.SNEntry;
import com.ai.addx.model.request.SerialNoEntry;
import com.ai.addx.model.request.ShareIdEntry;
import com.ai.addx.model.request.SingleConfigUpdateEntry;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addx.model.response.DataBaseResponse;
import com.ai.addx.model.response.ZendeskRequestIdResponse;
import com.ai.addxbase.R;
import com.ai.addxnet.AddxApiClient;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class DeviceViewModel extends RxViewModel {
    public static final Companion Companion = new Companion(null);
    public static String sBindCode = "";
    public Subscription whiteLightSubscription;
    public MutableLiveData<Boolean> mWhiteLightData = new MutableLiveData<>();
    public MutableLiveData<Boolean> mSingleConfigData = new MutableLiveData<>();
    public MutableLiveData<Pair<State, String>> mScanQrInfoResult = new MutableLiveData<>();
    public MutableLiveData<Pair<State, List<String>>> mUserConfigData = new MutableLiveData<>();
    public MutableLiveData<String> bindCode = new MutableLiveData<>();
    public MutableLiveData<Pair<State, String>> mDeviceModeNoResult = new MutableLiveData<>();

    public DeviceViewModel(Application application) {
        super(application);
    }

    public final void getUserConfig(String sn) {
        mUserConfigData.setValue(new Pair<>(State.LOADING, new ArrayList<>()));
        addSubscription(AddxApiClient.getInstance().getUserConfig(new SerialNoEntry(sn, false, 2, null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeviceViewModelAction(this, 0), new DeviceViewModelAction(this, 1)));
    }

    public final void queryBindCode(Context context) {
        // The bind code is only requested while none has been stored yet
        if (sBindCode.length() > 0) {
            return;
        }
        addSubscription(AddxApiClient.getInstance().queryBindCode(new QueryBindCodeCallback()));
    }

    public final void queryWhiteLight(String deviceSerialNumber, long initialDelay, long period) {
        SerialNoEntry entry = new SerialNoEntry(deviceSerialNumber, false, 2, null);
        LogUtils.df(getTAG(), "queryWhiteLight data : %s", JSON.toJSONString(entry));
        releaseWhiteLightSubscription();
        Subscription subscription = Observable.interval(initialDelay, period, TimeUnit.SECONDS)
                .take(Integer.MAX_VALUE)
                .flatMap(new MultiCallback(entry, 0).func())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeviceViewModelAction(this, 4), new DeviceViewModelAction(this, 5));
        whiteLightSubscription = subscription;
        Intrinsics.checkNotNull(subscription);
        addSubscription(subscription);
    }

    public final void requestShare(String result) {
        ShareIdEntry entry = new ShareIdEntry();
        entry.setShareId(result);
        addSubscription(AddxApiClient.getInstance().requestShare(entry, new HttpSubscriber<BaseResponse>() {
            @Override
            public void doOnError(Throwable e) {
                super.doOnError(e);
                DeviceViewModel.this.getMScanQrInfoResult().setValue(new Pair<>(State.ERROR, ""));
            }

            @Override
            public void doOnNext(BaseResponse baseResponse) {
                if (baseResponse.getResult() < 0) {
                    int result = baseResponse.getResult();
                    if (result != -3011) {
                        switch (result) {
                            case -2014:
                                // No toast for this code
                                break;
                            case -2013:
                                ToastUtils.showShort(R.string.shared_self_error);
                                break;
                            case -2012:
                                ToastUtils.showShort(R.string.shared_invalid_qr_code);
                                break;
                            case -2011:
                                ToastUtils.showShort(R.string.shared_invalid_qr_code);
                                break;
                            default:
                                ToastUtils.showShort(R.string.other_error_with_code);
                                break;
                        }
                    } else {
                        ToastUtils.showShort(R.string.error_3011);
                    }
                    DeviceViewModel.this.getMScanQrInfoResult()
                            .setValue(new Pair<>(State.ERROR, String.valueOf(baseResponse.getResult())));
                    return;
                }
                DeviceViewModel.this.getMScanQrInfoResult().setValue(new Pair<>(State.SUCCESS, ""));
            }
        }));
    }

    public final void toGetZendeskRequestIdBySn(String sn, String modelNo) {
        AddxApiClient instance = AddxApiClient.getInstance();
        Intrinsics.checkNotNull(sn);
        String model = modelNo == null ? "" : modelNo;
        addSubscription(instance.deviceModelNo(new BindCourseEntry(sn, model))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<ZendeskRequestIdResponse>() {
                    @Override
                    public void doOnError(Throwable e) {
                        super.doOnError(e);
                        LogUtils.e(DeviceViewModel.this.getTAG(), "deviceModelNo---doOnError");
                        DeviceViewModel.this.getMDeviceModeNoResult().setValue(new Pair<>(State.ERROR, ""));
                        e.printStackTrace();
                    }

                    @Override
                    public void doOnNext(ZendeskRequestIdResponse baseResponse) {
                        if (baseResponse.getResult() >= 0) {
                            LogUtils.e(DeviceViewModel.this.getTAG(),
                                    "deviceModelNo---getRequest:" + baseResponse.getData().getZendesk());
                            if (!TextUtils.isEmpty(baseResponse.getData().getZendesk())) {
                                DeviceViewModel.this.getMDeviceModeNoResult()
                                        .setValue(new Pair<>(State.SUCCESS, baseResponse.getData().getZendesk()));
                            } else {
                                DeviceViewModel.this.getMDeviceModeNoResult().setValue(new Pair<>(State.ERROR, ""));
                            }
                        } else {
                            LogUtils.e(DeviceViewModel.this.getTAG(), "deviceModelNo-----baseResponse.getResult() < 0");
                            DeviceViewModel.this.getMDeviceModeNoResult().setValue(new Pair<>(State.ERROR, ""));
                        }
                    }
                }));
    }

    public final void updateLiveWhiteLight(String sn, boolean enable) {
        ArrayList<SingleConfigUpdateEntry.AloneConfig> list = new ArrayList<>();
        SingleConfigUpdateEntry.AloneConfig item = new SingleConfigUpdateEntry.AloneConfig();
        item.setCode(2);
        item.setValue(enable ? 2 : 1);
        list.add(item);
        updateSingleConfig(sn, list);
    }

    public final void updateSingleConfig(String deviceSerialNumber, List<SingleConfigUpdateEntry.AloneConfig> list) {
        SingleConfigUpdateEntry entry = new SingleConfigUpdateEntry(deviceSerialNumber, list);
        LogUtils.d(getTAG(), "updateSingleConfig data = " + JSON.toJSONString(entry));
        addSubscription(AddxApiClient.getInstance().updateDeviceConfigAlone(entry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeviceViewModelAction(this, 2), new DeviceViewModelAction(this, 3)));
    }

    public final void uploadBindErrorInfo(String sn, int errorCode) {
        mScanQrInfoResult.setValue(new Pair<>(State.LOADING, ""));
        SNEntry entry = new SNEntry(sn, errorCode);
        LogUtils.d(getTAG(), "snEntry : " + JSON.toJSONString(entry));
        addSubscription(AddxApiClient.getInstance().uploadSN(entry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpSubscriber<DataBaseResponse>() {
                    @Override
                    public void doOnError(Throwable e) {
                        super.doOnError(e);
                        DeviceViewModel.this.getMScanQrInfoResult().setValue(new Pair<>(State.ERROR, ""));
                    }

                    @Override
                    public void doOnNext(DataBaseResponse response) {
                        if (response != null && response.getResult() == 0) {
                            DeviceViewModel.this.getMScanQrInfoResult().setValue(new Pair<>(State.SUCCESS, ""));
                        } else {
                            DeviceViewModel.this.getMScanQrInfoResult().setValue(new Pair<>(State.ERROR, ""));
                        }
                    }
                }));
    }

    public static final String getSBindCode() {
        return Companion.getSBindCode();
    }

    public static final void setSBindCode(String code) {
        Companion.setSBindCode(code);
    }

    public final MutableLiveData<String> getBindCode() {
        return bindCode;
    }

    public final MutableLiveData<Pair<State, String>> getMDeviceModeNoResult() {
        return mDeviceModeNoResult;
    }

    public final MutableLiveData<Pair<State, String>> getMScanQrInfoResult() {
        return mScanQrInfoResult;
    }

    public final MutableLiveData<Boolean> getMSingleConfigData() {
        return mSingleConfigData;
    }

    public final MutableLiveData<Pair<State, List<String>>> getMUserConfigData() {
        return mUserConfigData;
    }

    public final MutableLiveData<Boolean> getMWhiteLightData() {
        return mWhiteLightData;
    }

    public final void releaseWhiteLightSubscription() {
        Subscription subscription = this.whiteLightSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    public final void setBindCode(MutableLiveData<String> bindCode) {
        this.bindCode = bindCode;
    }

    public final void setMDeviceModeNoResult(MutableLiveData<Pair<State, String>> mDeviceModeNoResult) {
        this.mDeviceModeNoResult = mDeviceModeNoResult;
    }

    public final void setMScanQrInfoResult(MutableLiveData<Pair<State, String>> mScanQrInfoResult) {
        this.mScanQrInfoResult = mScanQrInfoResult;
    }

    public final void setMSingleConfigData(MutableLiveData<Boolean> mSingleConfigData) {
        this.mSingleConfigData = mSingleConfigData;
    }

    public final void setMUserConfigData(MutableLiveData<Pair<State, List<String>>> mUserConfigData) {
        this.mUserConfigData = mUserConfigData;
    }

    public final void setMWhiteLightData(MutableLiveData<Boolean> mWhiteLightData) {
        this.mWhiteLightData = mWhiteLightData;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public static void getSBindCode$annotations() {
        }

        public final String getSBindCode() {
            return DeviceViewModel.sBindCode;
        }

        public final void setSBindCode(String code) {
            DeviceViewModel.sBindCode = code;
        }
    }

    @Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\u0002\b\u0005\b\u0086\u0001\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002j\u0002\b\u0003j\u0002\b\u0004j\u0002\b\u0005\u00a8\u0006\u0006", d2 = {"Lcom/ai/addxbase/mvvm/DeviceViewModel$State;",
            "", "(Ljava/lang/String;I)V", "ERROR", "SUCCESS", "LOADING", "addxbase_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
    public enum State {
        ERROR,
        SUCCESS,
        LOADING
    }
}
