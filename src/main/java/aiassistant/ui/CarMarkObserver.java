/*
 * One observer handles four steps of the car mark screen, chosen by type, and they form a chain.
 * Type 0 checks the device list and, when it finds a device, calls queryEventObjectSwitch. Type 1
 * looks for a "vehicle" event object and, if it finds one, calls queryCarMarks. Type 2 shows the
 * car marks. Any other type handles merge and delete results and then queries the marks again.
 * Paths that continue the chain leave the loading dialog open. Each terminal path dismisses it
 * after showing an error or data.
 */
package aiassistant.ui;

import android.util.Pair;

import androidx.lifecycle.Observer;

import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.response.AiEventResponse;
import com.ai.addx.model.response.AllDeviceResponse;
import com.ai.addxbase.mvvm.RxViewModel;
import com.ai.addxsettings.R;
import com.ai.addxsettings.ui.aiassistant.CarMarkActivity;
import com.ai.addxsettings.ui.aiassistant.CarMarkViewModel;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CarMarkObserver implements Observer {
    public final int type;
    public final CarMarkActivity activity;

    public CarMarkObserver(CarMarkActivity carMarkActivity, int type) {
        this.type = type;
        this.activity = carMarkActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        CarMarkActivity activity = this.activity;
        switch (type) {
            case 0: {
                Pair it = (Pair) obj;
                CarMarkActivity.Companion companion = CarMarkActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Integer first = (Integer) it.first;
                // A null or non-zero code stops here. Code 1 also shows the network error; any
                // other code only dismisses the dialog.
                if (first == null || first.intValue() != 0) {
                    Integer code = (Integer) it.first;
                    if (code != null && code.intValue() == 1) {
                        activity.showNetError();
                    }
                    activity.dismissLoadingDialog();
                    return;
                }
                Object second = it.second;
                // The response and its data must both be non-null before the list is read.
                if (second != null && ((AllDeviceResponse) second).getData() != null) {
                    AllDeviceResponse response = (AllDeviceResponse) it.second;
                    AllDeviceResponse.AllDeviceData data;
                    List<DeviceBean> list;
                    if (response != null && (data = response.getData()) != null) {
                        list = data.getList();
                    } else {
                        list = null;
                    }
                    if (list != null) {
                        AllDeviceResponse sizeResponse = (AllDeviceResponse) it.second;
                        AllDeviceResponse.AllDeviceData sizeData;
                        List<DeviceBean> sizeList;
                        Integer size;
                        // Reads the list again through a null-safe chain. Because the list was
                        // just found non-null, size is never null when checkNotNull runs.
                        if (sizeResponse != null && (sizeData = sizeResponse.getData()) != null
                                && (sizeList = sizeData.getList()) != null) {
                            size = sizeList.size();
                        } else {
                            size = null;
                        }
                        Intrinsics.checkNotNull(size);
                        // At least one device moves on to querying the event object switch. The
                        // return skips the dismiss, so loading continues.
                        if (size.intValue() > 0) {
                            CarMarkViewModel mCarMarkViewModel = activity.carMarkViewModel;
                            if (mCarMarkViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mCarMarkViewModel");
                                mCarMarkViewModel = null;
                            }
                            mCarMarkViewModel.queryEventObjectSwitch();
                            return;
                        }
                    }
                }
                // Reached when the response, data or list is null, or when the list is empty.
                activity.showNoHasDeviceError();
                activity.dismissLoadingDialog();
                return;
            }
            case 1: {
                Pair it = (Pair) obj;
                CarMarkActivity.Companion companion = CarMarkActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Object first = it.first;
                // Only SUCCESS scans the data. Here second must be an iterable of EventData.
                if (first == RxViewModel.State.SUCCESS) {
                    boolean hasVehicle = false;
                    Object second = it.second;
                    Intrinsics.checkNotNullExpressionValue(second, "it.second");
                    for (AiEventResponse.EventData eventData : (Iterable<AiEventResponse.EventData>) second) {
                        Iterable list = eventData.getList();
                        // Entries with no item list are skipped rather than failing.
                        if (list == null) {
                            continue;
                        }
                        for (AiEventResponse.EventItem eventItem : (Iterable<AiEventResponse.EventItem>) list) {
                            // The loop does not break, so every item is scanned even after the
                            // first match.
                            if (Intrinsics.areEqual(eventItem.getEventObject(), "vehicle")) {
                                hasVehicle = true;
                            }
                        }
                    }
                    if (hasVehicle) {
                        CarMarkViewModel mCarMarkViewModel = activity.carMarkViewModel;
                        if (mCarMarkViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mCarMarkViewModel");
                            mCarMarkViewModel = null;
                        }
                        // The dialog stays open because queryCarMarks continues the loading.
                        mCarMarkViewModel.queryCarMarks();
                    } else {
                        activity.showNoSupportError();
                        activity.dismissLoadingDialog();
                    }
                } else {
                    // Any other state, including null, only dismisses. NET_ERROR also shows the
                    // network error.
                    if (first == RxViewModel.State.NET_ERROR) {
                        activity.showNetError();
                    }
                    activity.dismissLoadingDialog();
                }
                return;
            }
            case 2: {
                Pair it = (Pair) obj;
                CarMarkActivity.Companion companion = CarMarkActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int stateIndex = -1;
                RxViewModel.State state = (RxViewModel.State) it.first;
                if (state != null) {
                    // Maps the state to an index 1 to 4 through a lookup table. A null state keeps
                    // -1.
                    stateIndex = CarMarkActivity.EnumMappings.$SwitchMap$com$ai$addxbase$mvvm$RxViewModel$State[state.ordinal()];
                }
                if (stateIndex == 1) {
                    activity.showLoadingDialog();
                    return;
                } else if (stateIndex == 2) {
                    Object second = it.second;
                    // A null or empty list shows the no-data view instead of refreshing the marks.
                    if (second == null || ((ArrayList) second).size() == 0) {
                        activity.showNoDataError();
                    } else {
                        CarMarkActivity carMarkActivity = activity;
                        Object carMarks = it.second;
                        Intrinsics.checkNotNullExpressionValue(carMarks, "it.second");
                        carMarkActivity.refreshUpdateCarMarksUi((ArrayList) carMarks);
                    }
                    activity.dismissLoadingDialog();
                    return;
                } else if (stateIndex == 3) {
                    activity.showNetError();
                    activity.dismissLoadingDialog();
                    return;
                } else if (stateIndex != 4) {
                    return;
                } else {
                    activity.dismissLoadingDialog();
                    return;
                }
            }
            default: {
                Pair it = (Pair) obj;
                CarMarkActivity.Companion companion = CarMarkActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RxViewModel.State state = (RxViewModel.State) it.first;
                int stateIndex;
                if (state == null) {
                    stateIndex = -1;
                } else {
                    stateIndex = CarMarkActivity.EnumMappings.$SwitchMap$com$ai$addxbase$mvvm$RxViewModel$State[state.ordinal()];
                }
                if (stateIndex == 1) {
                    activity.showLoadingDialog();
                } else if (stateIndex != 2) {
                    // In the result branches below, second must be a non-null TypedArg, because it
                    // is cast and read without a null check.
                    int typeIndex = -1;
                    if (stateIndex == 3) {
                        activity.dismissLoadingDialog();
                    } else if (stateIndex == 4) {
                        CarMarkViewModel.UpdateCarMarkType mUpdateCarMarkType = ((CarMarkViewModel.TypedArg) it.second).getMUpdateCarMarkType();
                        if (mUpdateCarMarkType != null) {
                            typeIndex = CarMarkActivity.EnumMappings.$SwitchMap$com$ai$addxsettings$ui$aiassistant$CarMarkViewModel$UpdateCarMarkType[mUpdateCarMarkType.ordinal()];
                        }
                        // Index 1 is the merge failure and index 2 the delete failure, matching
                        // the refreshMergeLabels and refreshDeleteLabels calls in the success
                        // branch. Other indices show no toast but still dismiss.
                        if (typeIndex == 1) {
                            ToastUtils.showShort((int) R.string.merged_failed);
                        } else if (typeIndex == 2) {
                            ToastUtils.showShort((int) R.string.failed_to_delete_and_try);
                        }
                        activity.dismissLoadingDialog();
                    }
                } else {
                    int typeIndex = -1;
                    CarMarkViewModel.UpdateCarMarkType mUpdateCarMarkType = ((CarMarkViewModel.TypedArg) it.second).getMUpdateCarMarkType();
                    if (mUpdateCarMarkType != null) {
                        typeIndex = CarMarkActivity.EnumMappings.$SwitchMap$com$ai$addxsettings$ui$aiassistant$CarMarkViewModel$UpdateCarMarkType[mUpdateCarMarkType.ordinal()];
                    }
                    // On success, the matching label refresh runs first, then the dialog closes,
                    // then the car marks are queried again after either kind of update.
                    if (typeIndex == 1) {
                        activity.refreshMergeLabels();
                    } else if (typeIndex == 2) {
                        activity.refreshDeleteLabels();
                    }
                    activity.dismissLoadingDialog();
                    CarMarkViewModel mCarMarkViewModel = activity.carMarkViewModel;
                    if (mCarMarkViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCarMarkViewModel");
                        mCarMarkViewModel = null;
                    }
                    mCarMarkViewModel.queryCarMarks();
                }
                return;
            }
        }
    }
}
