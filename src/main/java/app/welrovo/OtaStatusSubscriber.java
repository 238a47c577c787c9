/*
 * Turns each OTA status poll into a state on the view model's mOtaData LiveData for one serial
 * number. Negative results, missing data and transport errors all publish ERROR with a placeholder
 * carrying only the serial number. Status codes 0 to 5 map to START, UPDATE, INSTALLING, SUCCESS,
 * FAILED and TIME_OUT, and the last three also stop polling through stopOta. While installing,
 * progress is a time-based value derived from the state the previous poll stored in mOtaData, so
 * each poll depends on what the one before published.
 */
package app.welrovo;

import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;

import com.ai.addx.model.response.GetOtaStatueResponse;
import com.ai.addxbase.R;
import com.ai.addxbase.mvvm.RxViewModel;
import com.belvovia.common.utils.LogUtils;
import com.alibaba.fastjson.JSON;
import app.api.HttpSubscriber;
import app.util.ToastUtils;
import app.cache2.ResourceHelper;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class OtaStatusSubscriber extends HttpSubscriber<GetOtaStatueResponse> {
    public final RxViewModel viewModel;
    public final String serialNumber;

    public OtaStatusSubscriber(RxViewModel rxViewModel, String str) {
        this.viewModel = rxViewModel;
        this.serialNumber = str;
    }

    // Local install progress runs from 90 to 99 over one minute after the start time
    public final void updateLocalProgress(GetOtaStatueResponse.OtaStatueData otaStatueData, long j) {
        // The start time is written onto the new data object because each poll replaces the stored
        // one; the elapsed time is measured against it.
        otaStatueData.localDataStartTime = j;
        long elapsedRealtime = SystemClock.elapsedRealtime() - otaStatueData.localDataStartTime;
        long millis = TimeUnit.MINUTES.toMillis(1L);
        if (elapsedRealtime >= millis) {
            otaStatueData.localDataProgress = 99;
            return;
        }
        boolean z = true;
        // Worked example: 30000 ms elapsed gives 30000*9/60000 + 90 = 94; an elapsed time of 0 or
        // less falls to 90, and from 60000 ms on the value stays at 99.
        if (1 > elapsedRealtime || elapsedRealtime >= millis) {
            z = false;
        }
        if (z) {
            otaStatueData.localDataProgress = (int) (((elapsedRealtime * 9) / millis) + 90);
        } else {
            otaStatueData.localDataProgress = 90;
        }
    }

    @Override
    public boolean onNetworkException() {
        // Network exceptions are handled without a message, while the timeout path shows a toast
        // first; both return true to HttpSubscriber.
        return true;
    }

    @Override
    public boolean onTimeOut() {
        ToastUtils.showShort(R.string.request_timeout_and_try);
        return true;
    }

    @Override
    public void doOnError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        // After the base handling, ERROR with a placeholder holding only the serial number
        // replaces whatever state was stored, which also resets the INSTALLING tracking that later
        // polls check.
        super.doOnError(th);
        MutableLiveData<Pair<RxViewModel.OtaState, GetOtaStatueResponse.OtaStatueData>> mOtaData = this.viewModel.getMOtaData();
        RxViewModel.OtaState otaState = RxViewModel.OtaState.ERROR;
        GetOtaStatueResponse.OtaStatueData otaStatueData = new GetOtaStatueResponse.OtaStatueData();
        otaStatueData.setSerialNumber(this.serialNumber);
        mOtaData.setValue(new Pair<>(otaState, otaStatueData));
    }

    @Override
    public void doOnNext(GetOtaStatueResponse getOtaStatueResponse) {
        Intrinsics.checkNotNullParameter(getOtaStatueResponse, "getOtaStatueResponse");
        LogUtils.e(this.viewModel.getTAG(), Intrinsics.stringPlus("getOtaStatue = ", JSON.toJSONString(getOtaStatueResponse)));
        if (getOtaStatueResponse.getResult() < 0) {
            // Code -2131 also shows a poor-network toast, at most once per OtaInfo because of its
            // shown flag; nothing is shown when OtaInfo is null.
            if (getOtaStatueResponse.getResult() == -2131) {
                RxViewModel.OtaInfo mOtaInfo = this.viewModel.getMOtaInfo();
                if (!(mOtaInfo == null || mOtaInfo.isOfflineToastShown())) {
                    mOtaInfo.setOfflineToastShown(true);
                    ToastUtils.showShort(ResourceHelper.INSTANCE.resConfig(R.string.camera_poor_network_short).configDevice());
                }
            }
            MutableLiveData<Pair<RxViewModel.OtaState, GetOtaStatueResponse.OtaStatueData>> mOtaData = this.viewModel.getMOtaData();
            RxViewModel.OtaState otaState = RxViewModel.OtaState.ERROR;
            GetOtaStatueResponse.OtaStatueData otaStatueData = new GetOtaStatueResponse.OtaStatueData();
            otaStatueData.setSerialNumber(this.serialNumber);
            mOtaData.setValue(new Pair<>(otaState, otaStatueData));
            return;
        }
        GetOtaStatueResponse.OtaStatueData data = getOtaStatueResponse.getData();
        if (data == null) {
            MutableLiveData<Pair<RxViewModel.OtaState, GetOtaStatueResponse.OtaStatueData>> mOtaData2 = this.viewModel.getMOtaData();
            RxViewModel.OtaState otaState2 = RxViewModel.OtaState.ERROR;
            GetOtaStatueResponse.OtaStatueData otaStatueData2 = new GetOtaStatueResponse.OtaStatueData();
            otaStatueData2.setSerialNumber(this.serialNumber);
            mOtaData2.setValue(new Pair<>(otaState2, otaStatueData2));
            return;
        }
        GetOtaStatueResponse.OtaStatueData data2 = getOtaStatueResponse.getData();
        // A status outside 0 to 5 leaves mOtaData unchanged.
        int i = data2 == null ? -1 : data2.otaStatus;
        if (i == 0) {
            this.viewModel.getMOtaData().setValue(new Pair<>(RxViewModel.OtaState.START, data));
        } else if (i == 1) {
            // Transfer fills the range 0 to 90 and leaves the last 10 points for install: 512 of
            // 1024 bytes gives 512*90/1024 = 45.
            data.localDataProgress = (data.getTransferredSize() * 90) / data.getTotalSize();
            this.viewModel.getMOtaData().setValue(new Pair<>(RxViewModel.OtaState.UPDATE, data));
        } else if (i == 2) {
            Pair<RxViewModel.OtaState, GetOtaStatueResponse.OtaStatueData> value = this.viewModel.getMOtaData().getValue();
            // The first installing poll after an UPDATE starts local progress at 90 and records
            // the current time as the start time.
            if ((value == null ? null : value.getFirst()) == RxViewModel.OtaState.UPDATE) {
                LogUtils.d(this.viewModel.getTAG(), "start local progress");
                data.localDataProgress = 90;
                data.localDataStartTime = SystemClock.elapsedRealtime();
                this.viewModel.getMOtaData().setValue(new Pair<>(RxViewModel.OtaState.INSTALLING, data));
                return;
            }
            Pair<RxViewModel.OtaState, GetOtaStatueResponse.OtaStatueData> value2 = this.viewModel.getMOtaData().getValue();
            // Later installing polls reuse the start time kept in the previous INSTALLING data, so
            // progress keeps climbing across polls.
            if ((value2 == null ? null : value2.getFirst()) == RxViewModel.OtaState.INSTALLING) {
                Pair<RxViewModel.OtaState, GetOtaStatueResponse.OtaStatueData> value3 = this.viewModel.getMOtaData().getValue();
                Intrinsics.checkNotNull(value3);
                GetOtaStatueResponse.OtaStatueData second = value3.getSecond();
                Intrinsics.checkNotNull(second);
                updateLocalProgress(data, second.localDataStartTime);
                this.viewModel.getMOtaData().setValue(new Pair<>(RxViewModel.OtaState.INSTALLING, data));
            } else if (this.viewModel.getMOtaData().getValue() == null) {
                updateLocalProgress(data, SystemClock.elapsedRealtime() - TimeUnit.MINUTES.toMillis(1));
                this.viewModel.getMOtaData().setValue(new Pair<>(RxViewModel.OtaState.INSTALLING, data));
            }
        } else if (i == 3) {
            this.viewModel.getMOtaData().setValue(new Pair<>(RxViewModel.OtaState.SUCCESS, data));
            // Terminal statuses publish first and then stop polling, so observers receive the
            // final state before polls end.
            this.viewModel.stopOta();
        } else if (i == 4) {
            MutableLiveData<Pair<RxViewModel.OtaState, GetOtaStatueResponse.OtaStatueData>> mOtaData3 = this.viewModel.getMOtaData();
            RxViewModel.OtaState otaState3 = RxViewModel.OtaState.FAILED;
            GetOtaStatueResponse.OtaStatueData otaStatueData3 = new GetOtaStatueResponse.OtaStatueData();
            otaStatueData3.setSerialNumber(this.serialNumber);
            mOtaData3.setValue(new Pair<>(otaState3, otaStatueData3));
            this.viewModel.stopOta();
        } else if (i == 5) {
            MutableLiveData<Pair<RxViewModel.OtaState, GetOtaStatueResponse.OtaStatueData>> mOtaData4 = this.viewModel.getMOtaData();
            RxViewModel.OtaState otaState4 = RxViewModel.OtaState.TIME_OUT;
            GetOtaStatueResponse.OtaStatueData otaStatueData4 = new GetOtaStatueResponse.OtaStatueData();
            otaStatueData4.setSerialNumber(this.serialNumber);
            mOtaData4.setValue(new Pair<>(otaState4, otaStatueData4));
            this.viewModel.stopOta();
        }
    }
}
