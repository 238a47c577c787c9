/*
 * Handles the results of label-update and rename requests for CarMarkViewModel, and carries the
 * mark string the request was made for so it can be echoed back in the posted pair. Kinds 0 and 1
 * post to updateNotifyLabelLive with the mark as the payload in every state. The default kind
 * posts to updateCarMarkNameLive with the mark on SUCCESS and null on ERROR. A negative
 * getResult() counts as failure, as it does in CarMarkResultAction.
 */
package aiassistant.ui;

import android.util.Pair;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addxbase.mvvm.RxViewModel;
import com.ai.addxsettings.R;
import com.ai.addxsettings.ui.aiassistant.CarMarkViewModel;

import app.util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

import rx.functions.Action1;

public final class CarMarkNameAction implements Action1 {
    // Selects which of the response or error handlers runs.
    public final int kind;
    public final CarMarkViewModel viewModel;
    /**
     * This is captured once per request and posted back unchanged, so observers can match a result
     * to the mark that triggered it.
     */
    public final String mark;

    /**
     * i becomes kind: 0 and 1 are the label handlers, and every other value selects the rename
     * response handler.
     */
    public CarMarkNameAction(CarMarkViewModel model, String s, int i) {
        this.kind = i;
        this.viewModel = model;
        this.mark = s;
    }

    @Override
    public final void call(Object value) {
        int i = this.kind;
        switch (i) {
            case 0:
                CarMarkViewModel carMarkViewModel = this.viewModel;
                String mark = this.mark;
                BaseResponse baseResponse = (BaseResponse) value;
                Intrinsics.checkNotNullParameter(carMarkViewModel, "this$0");
                // Kinds 0 and 1 require a non-null mark and fail fast here if it is null.
                Intrinsics.checkNotNullParameter(mark, "$mark");
                Intrinsics.checkNotNullParameter(baseResponse, "baseResponse");
                if (baseResponse.getResult() < 0) {
                    ToastUtils.showShort(R.string.network_error);
                    // The mark is kept in the payload even on ERROR, so an observer can tell which
                    // label's update failed and restore its UI.
                    carMarkViewModel.updateNotifyLabelLive.postValue(new Pair(RxViewModel.State.ERROR, mark));
                    return;
                }
                carMarkViewModel.updateNotifyLabelLive.postValue(new Pair(RxViewModel.State.SUCCESS, mark));
                return;
            case 1:
                CarMarkViewModel carMarkViewModel2 = this.viewModel;
                String mark2 = this.mark;
                Throwable throwable = (Throwable) value;
                Intrinsics.checkNotNullParameter(carMarkViewModel2, "this$0");
                Intrinsics.checkNotNullParameter(mark2, "$mark");
                LogUtils.e("CarMarkViewModel", "queryCarMarks failed", throwable);
                ToastUtils.showShort(R.string.network_error);
                // A network failure also carries the mark, unlike CarMarkResultAction's error
                // handlers, which post null.
                carMarkViewModel2.updateNotifyLabelLive.postValue(new Pair(RxViewModel.State.NET_ERROR, mark2));
                return;
            default:
                CarMarkViewModel carMarkViewModel3 = this.viewModel;
                String mark3 = this.mark;
                BaseResponse baseResponse2 = (BaseResponse) value;
                Intrinsics.checkNotNullParameter(carMarkViewModel3, "this$0");
                // Only the response is null-checked on this path, so a null mark3 would be posted
                // as the SUCCESS payload.
                Intrinsics.checkNotNullParameter(baseResponse2, "carMarkResponse");
                if (baseResponse2.getResult() < 0) {
                    ToastUtils.showShort(R.string.network_error);
                    carMarkViewModel3.updateCarMarkNameLive.postValue(new Pair(RxViewModel.State.ERROR, null));
                    return;
                }
                carMarkViewModel3.updateCarMarkNameLive.postValue(new Pair(RxViewModel.State.SUCCESS, mark3));
                return;
        }
    }
}
