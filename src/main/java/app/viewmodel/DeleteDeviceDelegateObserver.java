/*
 * Handles a device deletion response by passing the work to DeviceConfigViewModel. A non-negative
 * result calls removeDevice with the device. A negative result or any stream error goes to the
 * view model's deleteError helper, so all failure handling stays in the view model.
 */
package app.viewmodel;

import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel;

import subscriber.ResponseSubscriber;

import org.jetbrains.annotations.NotNull;

public final class DeleteDeviceDelegateObserver extends ResponseSubscriber<BaseResponse> {
    public final DeviceConfigViewModel viewModel;
    public final DeviceBean device;

    public DeleteDeviceDelegateObserver(DeviceConfigViewModel viewModel, DeviceBean device) {
        this.viewModel = viewModel;
        this.device = device;
    }

    @Override public void doOnError(@NotNull Throwable e) {
        viewModel.deleteError(device);
    }

    @Override public void doOnNext(@NotNull BaseResponse baseResponse) {
        if (baseResponse.getResult() >= 0) {
            viewModel.removeDevice(device);
        } else {
            viewModel.deleteError(device);
        }
    }
}
