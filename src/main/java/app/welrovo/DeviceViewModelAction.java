/*
 * One Action1 class serves six Rx callbacks of a DeviceViewModel, chosen by caseIndex at
 * construction. Even indexes handle a response; odd ones handle the matching error, with the
 * default branch taking 5 and any other index. Indexes 0 and 1 feed user config into
 * mUserConfigData, 2 and 3 feed a single-config result into mSingleConfigData, and 4 and 5 feed
 * white-light state into mWhiteLightData. Every path ends by setting a LiveData value, so
 * observers always get an outcome: ERROR with an empty list, or false.
 */
package app.welrovo;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.response.DataBaseResponse;
import com.ai.addx.model.response.UserConfigResponse;
import com.ai.addxbase.mvvm.DeviceViewModel;

import java.util.ArrayList;

import app.cache2.UserConfigUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public final class DeviceViewModelAction implements Action1 {
    /**
     * Selects the branch in call and stays fixed for the object's life.
     */
    public final int caseIndex;
    public final DeviceViewModel viewModel;

    @Override public final void call(Object obj) {
        // Shared result for the boolean branches; it starts false and stays false unless a success
        // test sets it.
        boolean z = false;
        switch (this.caseIndex) {
            case 0:
                DeviceViewModel deviceViewModel = this.viewModel;
                UserConfigResponse userConfigResponse = (UserConfigResponse) obj;
                Intrinsics.checkNotNullParameter(deviceViewModel, "this$0");
                // Only a result of exactly 0 counts as success here, while the other response
                // branches accept any non-negative result.
                if (userConfigResponse.getResult() == 0) {
                    UserConfigUtilsKt.cacheConfig(userConfigResponse.getData());
                    deviceViewModel.mUserConfigData.setValue(new Pair<>(DeviceViewModel.State.SUCCESS,
                        userConfigResponse.getData().getDeviceSupportLanguage()));
                    return;
                }
                deviceViewModel.mUserConfigData.setValue(new Pair<>(DeviceViewModel.State.ERROR, new ArrayList()));
                return;
            case 1:
                DeviceViewModel deviceViewModel2 = this.viewModel;
                // The error itself is only logged; observers get ERROR with an empty list, the
                // same as for a non-zero result.
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(deviceViewModel2, "this$0");
                deviceViewModel2.mUserConfigData.setValue(new Pair<>(DeviceViewModel.State.ERROR, new ArrayList()));
                LogUtils.d(deviceViewModel2.getTAG(), "getUserConfig error", th);
                return;
            case 2:
                DeviceViewModel deviceViewModel3 = this.viewModel;
                DataBaseResponse dataBaseResponse = (DataBaseResponse) obj;
                Intrinsics.checkNotNullParameter(deviceViewModel3, "this$0");
                MutableLiveData<Boolean> mutableLiveData = deviceViewModel3.mSingleConfigData;
                // For example, result 0 or 5 gives true and -1 gives false.
                if (dataBaseResponse.getResult() >= 0) {
                    z = true;
                }
                mutableLiveData.setValue(Boolean.valueOf(z));
                return;
            case 3:
                DeviceViewModel deviceViewModel4 = this.viewModel;
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(deviceViewModel4, "this$0");
                deviceViewModel4.mSingleConfigData.setValue(Boolean.FALSE);
                return;
            case 4:
                DeviceViewModel deviceViewModel5 = this.viewModel;
                DataBaseResponse dataBaseResponse2 = (DataBaseResponse) obj;
                Intrinsics.checkNotNullParameter(deviceViewModel5, "this$0");
                if (dataBaseResponse2.getResult() < 0) {
                    deviceViewModel5.mWhiteLightData.setValue(Boolean.FALSE);
                    return;
                }
                String tag2 = deviceViewModel5.getTAG();
                Object[] objArr = new Object[1];
                String data = dataBaseResponse2.data;
                objArr[0] = Intrinsics.stringPlus("it.data?.toInt()  ", data == null ? null : Integer.valueOf(Integer.parseInt(data)));
                LogUtils.e(tag2, objArr);
                MutableLiveData<Boolean> mutableLiveData2 = deviceViewModel5.mWhiteLightData;
                String data2 = dataBaseResponse2.data;
                // The light counts as on only when data parses to exactly 1; null data or any
                // other number, such as "0" or "2", gives false.
                if (data2 != null && Integer.parseInt(data2) == 1) {
                    z = true;
                }
                mutableLiveData2.setValue(Boolean.valueOf(z));
                return;
            default:
                DeviceViewModel deviceViewModel6 = this.viewModel;
                Throwable th3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(deviceViewModel6, "this$0");
                deviceViewModel6.mWhiteLightData.setValue(Boolean.FALSE);
                return;
        }
    }

    public DeviceViewModelAction(DeviceViewModel deviceViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = deviceViewModel;
    }
}
