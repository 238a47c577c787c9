/*
 * Handles the response to a device deletion request made through a DeviceConfigViewModel. On a
 * non-negative result it posts the device on RxBus under the "DELETE_DEVICE" tag and calls the
 * ADDXSettings delete callback if one is registered. It then reports SUCCESS. A negative result or
 * any stream error shows a toast and reports ERROR. Each outcome goes to the view model's delete
 * LiveData as a (state, device) pair.
 */
package app.viewmodel;

import android.util.Pair;

import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addxbase.mvvm.RxViewModel;
import com.ai.addxsettings.ADDXSettings;
import com.ai.addxsettings.R;
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel;
import com.blankj.rxbus.RxBus;

import app.util.ToastUtils;
import subscriber.ResponseSubscriber;

import org.jetbrains.annotations.NotNull;

public final class DeleteDeviceObserver extends ResponseSubscriber<BaseResponse> {
    public final DeviceConfigViewModel viewModel;
    public final DeviceBean device;

    public DeleteDeviceObserver(DeviceConfigViewModel viewModel, DeviceBean device) {
        this.viewModel = viewModel;
        this.device = device;
    }
    @Override public void doOnError(@NotNull Throwable e) {
        ToastUtils.showShort(R.string.other_error_with_code);
        // postValue hands the value over to the main thread, so this works whichever thread the
        // callback runs on.
        viewModel.getDeleteDeviceLiveData().postValue(new Pair<>(RxViewModel.State.ERROR, device));
    }

    @Override public void doOnNext(@NotNull BaseResponse baseResponse) {
        if (baseResponse.getResult() >= 0) {
            RxBus.getDefault().post(device, "DELETE_DEVICE");
            // The callback is optional; when none is registered, only the bus event and the
            // LiveData update happen.
            ADDXSettings.DeviceDeleteCallback callback = ADDXSettings.Companion.getSCallBack();
            if (callback != null) {
                String sn = device.getSerialNumber();
                callback.onDeviceBeDeleteed(sn,false);
            }
            viewModel.getDeleteDeviceLiveData().postValue(new Pair<>(RxViewModel.State.SUCCESS, device));
        } else {
            ToastUtils.showShort(R.string.other_error_with_code);
            viewModel.getDeleteDeviceLiveData().postValue(new Pair<>(RxViewModel.State.ERROR, device));
        }
    }
}
