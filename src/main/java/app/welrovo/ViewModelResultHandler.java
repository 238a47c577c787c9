/*
 * Rx callback that feeds VipViewModel's LiveData, with the handler type chosen at construction
 * deciding how call reads its argument: a product description response, an Alexa device response,
 * or a Throwable. call casts without checking, so an argument of another type throws
 * ClassCastException.
 */
package app.welrovo;

import android.util.Pair;

import com.ai.addx.model.response.ProductDescReponse;
import com.ai.addx.model.response.SupportAlexaDevicesResponse;
import com.ai.addxbase.mvvm.RxViewModel;
import com.ai.addxbase.mvvm.VipViewModel;

import java.util.Objects;

import rx.functions.Action1;

public final class ViewModelResultHandler implements Action1 {
    // 0: product description, 1: Alexa devices, otherwise: error
    public final int handlerType;
    public final VipViewModel viewModel;

    public ViewModelResultHandler(VipViewModel vipViewModel, int i) {
        this.handlerType = i;
        this.viewModel = vipViewModel;
    }

    @Override
    public final void call(Object obj) {
        switch (this.handlerType) {
            case 0:
                handleProductDesc((ProductDescReponse) obj);
                return;
            case 1:
                handleAlexaDevices((SupportAlexaDevicesResponse) obj);
                return;
            default:
                handleError((Throwable) obj);
                return;
        }
    }

    public final void handleProductDesc(ProductDescReponse productDescReponse) {
        VipViewModel vipViewModel = this.viewModel;
        Objects.requireNonNull(vipViewModel);
        // A negative result or missing data leaves productDesc untouched, so observers keep the
        // previous value; setValue must run on the main thread.
        if (productDescReponse.getResult() >= 0 && productDescReponse.getData() != null) {
            vipViewModel.productDesc.setValue(productDescReponse.getData());
        }
    }

    public final void handleAlexaDevices(SupportAlexaDevicesResponse supportAlexaDevicesResponse) {
        VipViewModel vipViewModel = this.viewModel;
        Objects.requireNonNull(vipViewModel);
        // Success with a null linked-devices map still posts SUCCESS, but with null data, so
        // observers get a success without a payload; postValue may be called from any thread.
        if (supportAlexaDevicesResponse.getResult() < 0) {
            vipViewModel.alexaDevices.postValue(new Pair<>(RxViewModel.State.ERROR, null));
        } else if (supportAlexaDevicesResponse.getData().getPlatformLinkedDevicesMap() == null) {
            vipViewModel.alexaDevices.postValue(new Pair<>(RxViewModel.State.SUCCESS, null));
        } else {
            vipViewModel.alexaDevices.postValue(new Pair<>(RxViewModel.State.SUCCESS, supportAlexaDevicesResponse.getData()));
        }
    }

    /**
     * Every error is reported only on alexaDevices, as an ERROR pair with no data; productDesc is
     * never touched here.
     */
    public final void handleError(Throwable th) {
        VipViewModel vipViewModel = this.viewModel;
        vipViewModel.alexaDevices.postValue(new Pair<>(RxViewModel.State.ERROR, null));
    }
}
