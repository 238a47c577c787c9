/*
 * Delivers the results of CarMarkViewModel's Rx requests to its live data fields as (state,
 * payload) pairs, with kind choosing both the handler and the target field. Response handlers post
 * ERROR with a null payload when getResult() is negative, and SUCCESS with the response data
 * otherwise. Throwable handlers log, show the network_error toast and post NET_ERROR. Kinds 0/1
 * target notifyLabelLive, 2/3 carMarkLabelLive, 4/5 carMarkSupportLive, 6/7 unPushLabelLive, 8
 * updateCarMarkNameLive, and 9/default updatePushedLive. Posting goes through LiveData.postValue,
 * so these handlers can run on any thread, and observers receive the value later on the main
 * thread, where only the latest of several quick posts may be delivered.
 */
package aiassistant.ui;

import android.util.Pair;

import com.belvovia.common.utils.LogUtils;
import com.ai.addx.model.request.CarMarkLabel;
import com.ai.addx.model.response.AiEventResponse;
import com.ai.addx.model.response.BaseResponse;
import com.ai.addx.model.response.CarMarkLabelResponse;
import com.ai.addx.model.response.NotifyLabelResponse;
import com.ai.addxbase.mvvm.RxViewModel;
import com.ai.addxsettings.R;
import com.ai.addxsettings.ui.aiassistant.CarMarkViewModel;

import java.util.ArrayList;

import app.util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

import rx.functions.Action1;

public final class CarMarkResultAction implements Action1 {
    // Selects which of the response or error handlers runs.
    public final int kind;
    /**
     * The view model whose live data fields receive every pair posted below.
     */
    public final CarMarkViewModel viewModel;

    /**
     * i becomes kind: values 0 to 9 select their own case, and anything else, negatives included,
     * falls to the updatePushed error handler.
     */
    public CarMarkResultAction(CarMarkViewModel model, int i) {
        this.kind = i;
        this.viewModel = model;
    }

    @Override
    public final void call(Object value) {
        int i = this.kind;
        // This stays null unless kind 2 receives a non-null data list, and it then holds that
        // list's size for the log line.
        Integer count = null;
        switch (i) {
            case 0:
                CarMarkViewModel carMarkViewModel = this.viewModel;
                NotifyLabelResponse notifyLabelResponse = (NotifyLabelResponse) value;
                Intrinsics.checkNotNullParameter(carMarkViewModel, "this$0");
                Intrinsics.checkNotNullParameter(notifyLabelResponse, "notifyLabelResponse");
                // A negative result code counts as failure even though the request completed,
                // while zero and positive codes count as success.
                if (notifyLabelResponse.getResult() < 0) {
                    ToastUtils.showShort(R.string.network_error);
                    // ERROR marks a failure reported in the response, unlike the NET_ERROR posted
                    // by the throwable handlers, so observers can tell the two apart.
                    carMarkViewModel.notifyLabelLive.postValue(new Pair(RxViewModel.State.ERROR, null));
                    return;
                }
                carMarkViewModel.notifyLabelLive.postValue(new Pair(RxViewModel.State.SUCCESS, notifyLabelResponse.getData()));
                return;
            case 1:
                CarMarkViewModel carMarkViewModel2 = this.viewModel;
                Throwable throwable = (Throwable) value;
                Intrinsics.checkNotNullParameter(carMarkViewModel2, "this$0");
                LogUtils.e("CarMarkViewModel", "queryCarMarks failed", throwable);
                ToastUtils.showShort(R.string.network_error);
                // The payload is null, so an observer reading the second element on NET_ERROR must
                // handle null.
                carMarkViewModel2.notifyLabelLive.postValue(new Pair(RxViewModel.State.NET_ERROR, null));
                return;
            case 2:
                CarMarkViewModel carMarkViewModel3 = this.viewModel;
                CarMarkLabelResponse carMarkLabelResponse = (CarMarkLabelResponse) value;
                Intrinsics.checkNotNullParameter(carMarkViewModel3, "this$0");
                Intrinsics.checkNotNullParameter(carMarkLabelResponse, "carMarkResponse");
                if (carMarkLabelResponse.getResult() < 0) {
                    ToastUtils.showShort(R.string.network_error);
                    carMarkViewModel3.carMarkLabelLive.postValue(new Pair(RxViewModel.State.ERROR, null));
                    return;
                }
                // The logged text is the prefix plus the size: a 3-item list logs
                // carMarkResponse.data------3, and a null list logs
                // carMarkResponse.data------null, because stringPlus turns null into the text
                // null.
                String prefix = "carMarkResponse.data------";
                Object[] objArr = new Object[1];
                ArrayList data = carMarkLabelResponse.getData();
                if (data != null) {
                    count = Integer.valueOf(data.size());
                }
                objArr[0] = Intrinsics.stringPlus(prefix, count);
                LogUtils.d("d", objArr);
                // The response's own list is posted as it is, so a SUCCESS payload here can be
                // null.
                carMarkViewModel3.carMarkLabelLive.postValue(new Pair(RxViewModel.State.SUCCESS, carMarkLabelResponse.getData()));
                return;
            case 3:
                CarMarkViewModel carMarkViewModel4 = this.viewModel;
                Throwable throwable2 = (Throwable) value;
                Intrinsics.checkNotNullParameter(carMarkViewModel4, "this$0");
                LogUtils.e("CarMarkViewModel", "queryCarMarks failed", throwable2);
                ToastUtils.showShort(R.string.network_error);
                carMarkViewModel4.carMarkLabelLive.postValue(new Pair(RxViewModel.State.NET_ERROR, null));
                return;
            case 4:
                CarMarkViewModel carMarkViewModel5 = this.viewModel;
                AiEventResponse aiEventResponse = (AiEventResponse) value;
                Intrinsics.checkNotNullParameter(carMarkViewModel5, "this$0");
                Intrinsics.checkNotNullParameter(aiEventResponse, "carMarkResponse");
                if (aiEventResponse.getResult() < 0) {
                    ToastUtils.showShort(R.string.network_error);
                    carMarkViewModel5.carMarkSupportLive.postValue(new Pair(RxViewModel.State.ERROR, null));
                    return;
                }
                carMarkViewModel5.carMarkSupportLive.postValue(new Pair(RxViewModel.State.SUCCESS, aiEventResponse.getData()));
                return;
            case 5:
                CarMarkViewModel carMarkViewModel6 = this.viewModel;
                Throwable throwable3 = (Throwable) value;
                Intrinsics.checkNotNullParameter(carMarkViewModel6, "this$0");
                LogUtils.e("CarMarkViewModel", "queryCarMarks failed", throwable3);
                ToastUtils.showShort(R.string.network_error);
                carMarkViewModel6.carMarkSupportLive.postValue(new Pair(RxViewModel.State.NET_ERROR, null));
                return;
            case 6:
                CarMarkViewModel carMarkViewModel7 = this.viewModel;
                CarMarkLabelResponse carMarkLabelResponse2 = (CarMarkLabelResponse) value;
                Intrinsics.checkNotNullParameter(carMarkViewModel7, "this$0");
                Intrinsics.checkNotNullParameter(carMarkLabelResponse2, "carMarkResponse");
                if (carMarkLabelResponse2.getResult() < 0) {
                    ToastUtils.showShort(R.string.network_error);
                    carMarkViewModel7.unPushLabelLive.postValue(new Pair(RxViewModel.State.ERROR, null));
                    return;
                }
                // The labels are copied into a fresh list, so this SUCCESS payload is never null:
                // a null data field yields an empty list, and the posted list is a different
                // object from the response's.
                ArrayList arrayList = new ArrayList();
                ArrayList<CarMarkLabel> labels = carMarkLabelResponse2.getData();
                if (labels != null) {
                    for (CarMarkLabel label : labels) {
                        arrayList.add(label);
                    }
                }
                carMarkViewModel7.unPushLabelLive.postValue(new Pair(RxViewModel.State.SUCCESS, arrayList));
                return;
            case 7:
                CarMarkViewModel carMarkViewModel8 = this.viewModel;
                Throwable throwable4 = (Throwable) value;
                Intrinsics.checkNotNullParameter(carMarkViewModel8, "this$0");
                LogUtils.e("CarMarkViewModel", "queryCarMarks failed", throwable4);
                ToastUtils.showShort(R.string.network_error);
                carMarkViewModel8.unPushLabelLive.postValue(new Pair(RxViewModel.State.NET_ERROR, null));
                return;
            // Kind 8 is an error handler with no response handler of its own in this class, and
            // the SUCCESS and ERROR posts to updateCarMarkNameLive come from CarMarkNameAction's
            // default kind.
            case 8:
                CarMarkViewModel carMarkViewModel9 = this.viewModel;
                Throwable throwable5 = (Throwable) value;
                Intrinsics.checkNotNullParameter(carMarkViewModel9, "this$0");
                LogUtils.e("CarMarkViewModel", "updateCarMarkName failed", throwable5);
                ToastUtils.showShort(R.string.network_error);
                carMarkViewModel9.updateCarMarkNameLive.postValue(new Pair(RxViewModel.State.NET_ERROR, null));
                return;
            case 9:
                CarMarkViewModel carMarkViewModel10 = this.viewModel;
                BaseResponse baseResponse = (BaseResponse) value;
                Intrinsics.checkNotNullParameter(carMarkViewModel10, "this$0");
                Intrinsics.checkNotNullParameter(baseResponse, "carMarkResponse");
                if (baseResponse.getResult() < 0) {
                    ToastUtils.showShort(R.string.network_error);
                    carMarkViewModel10.updatePushedLive.postValue(new Pair(RxViewModel.State.ERROR, null));
                    return;
                }
                // The update sends back no data, so SUCCESS carries Boolean.TRUE as its payload.
                carMarkViewModel10.updatePushedLive.postValue(new Pair(RxViewModel.State.SUCCESS, Boolean.TRUE));
                return;
            default:
                CarMarkViewModel carMarkViewModel11 = this.viewModel;
                Throwable throwable6 = (Throwable) value;
                Intrinsics.checkNotNullParameter(carMarkViewModel11, "this$0");
                LogUtils.e("CarMarkViewModel", "updatePushedCarMark failed", throwable6);
                ToastUtils.showShort(R.string.network_error);
                // Unlike the other error handlers, the payload is Boolean.FALSE instead of null,
                // so observers of updatePushedLive get a Boolean on SUCCESS and NET_ERROR but null
                // on ERROR.
                carMarkViewModel11.updatePushedLive.postValue(new Pair(RxViewModel.State.NET_ERROR, Boolean.FALSE));
                return;
        }
    }
}
