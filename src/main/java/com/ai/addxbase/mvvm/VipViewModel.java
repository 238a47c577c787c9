/*
 * Fetches VIP and plan data from AddxApiClient and publishes the results into LiveData. Each
 * request runs on the IO scheduler, delivers on the main thread, and is registered through
 * addSubscription. vipInfo and vipState are static, so every instance and observer shares them,
 * and the constructor resets vipState to PayTypeInfo(-1) each time an instance is created.
 * Free-VIP claims report through freeVipReceived and a toast. The tier list and Alexa devices are
 * loaded by their own methods.
 */
package com.ai.addxbase.mvvm;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.api.ProgressSubscriber;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.request.BaseEntry;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addx.model.response.ProductDescReponse;
import com.ai.addx.model.response.TierListResponseV2;
import com.ai.addx.model.response.cloudsave.UserVipResponse;
import com.ai.addxbase.A4xContext;
import com.ai.addxbase.R;
import com.ai.addxnet.AddxApiClient;

import app.welrovo.ViewModelResultHandler;
import app.welrovo.VersionSyncLiveData;
import app.welrovo.NetworkErrorHandler;

import java.util.List;

import app.util.ToastUtils;

import payment.PayTypeInfo;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class VipViewModel extends RxViewModel {

    //vip处理逻辑
    public static MutableLiveData<UserVipResponse.UserVipData> vipInfo = new MutableLiveData<>();
    /**
     * Static and shared. Each new VipViewModel overwrites it with PayTypeInfo(-1).
     */
    public static VersionSyncLiveData vipState = new VersionSyncLiveData<PayTypeInfo>();

    public MutableLiveData<ProductDescReponse.ProductDescData> productDesc = new MutableLiveData<>();

    public VersionSyncLiveData alexaDevices = new VersionSyncLiveData<>();

    /**
     * Posts to the main thread. onCleared removes every callback and message queued on it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    //freeVip处理逻辑
    public MutableLiveData<Boolean> freeVipReceived = new MutableLiveData<>();

    public VipViewModel(@NonNull Application application) {
        super(application);
        vipState.setValue(new PayTypeInfo(-1));

    }

    public void getUserVipPlanInfo() {
        // Returns without a request when getmIsThrid() is true, so vipInfo keeps its previous
        // value.
        if (A4xContext.getInstance().getmIsThrid()) {
            LogUtils.d("MineViewModel", "sdk do not init user info");
            return;
        }
        BaseEntry baseEntry = new BaseEntry();
        this.addSubscription(AddxApiClient.getInstance().getUserVipInfo(baseEntry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(androidx.media3.extractor.mp3.a_2.t, androidx.media3.extractor.mp3.a_2.u));
    }

    public void getProductDesc() {
        BaseEntry baseEntry = new BaseEntry();
        this.addSubscription(AddxApiClient.getInstance().getTierDesc(baseEntry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewModelResultHandler(this, 0), androidx.media3.extractor.mp3.a_2.v));
    }

    /**
     * The activity is passed to ProgressSubscriber with true. A negative result code or a thrown
     * error both set freeVipReceived to false and show the failure toast. Any result of zero or
     * more sets it to true. For example, a result of -1 gives false.
     */
    public void getFreeVip(Activity activity) {
        BaseEntry baseEntry = new BaseEntry();
        this.addSubscription(AddxApiClient.getInstance().getFreeVip(baseEntry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<BaseResponse>(activity, true) {
                    @Override
                    public void doOnError(Throwable ex) {
                        super.doOnError(ex);
                        freeVipReceived.setValue(false);
                        ToastUtils.showShort(R.string.receive_fail);
                    }

                    @Override
                    public void doOnNext(BaseResponse baseResponse) {
                        if (baseResponse.getResult() < 0) {
                            ToastUtils.showShort(R.string.receive_fail);
                            freeVipReceived.setValue(false);
                        } else {
                            freeVipReceived.setValue(true);
                            ToastUtils.showShort(R.string.receive_scuess);
                        }

                    }
                }));
    }

    public MutableLiveData<List<Object>> tierList = new MutableLiveData<>();

    public void getTierList() {
        BaseEntry baseEntry = new BaseEntry();
        this.addSubscription(AddxApiClient.getInstance().getTierListV2(baseEntry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkErrorHandler<TierListResponseV2>() {
                    @Override
                    public void doOnNext(TierListResponseV2 responseV2) {
                        // A negative result or missing data leaves tierList untouched, so
                        // observers only ever receive a successful list.
                        if (responseV2.getResult() < 0) {
                            return;
                        }

                        if (responseV2.getData() == null) {
                            return;
                        }
                        tierList.setValue(responseV2.getData().getList());
                    }

                    @Override
                    public void doOnError(Throwable ex) {
                        super.doOnError(ex);
                        // Logs under the "MineViewModel" tag after the base error handling has
                        // run.
                        LogUtils.e("MineViewModel", "get user vip tier list info failed", ex);
                    }
                }));
    }


    public void getSupportAlexaDevices() {

        BaseEntry baseEntry = new BaseEntry();
        // Results and errors both go to ViewModelResultHandler, with 1 for a result and 2 for an
        // error.
        this.addSubscription(AddxApiClient.getInstance().getSupportAlexaDevices(baseEntry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ViewModelResultHandler(this, 1),
                        new ViewModelResultHandler(this, 2)));
    }

    @Override
    public void onCleared() {
        handler.removeCallbacksAndMessages(null);
    }


}
