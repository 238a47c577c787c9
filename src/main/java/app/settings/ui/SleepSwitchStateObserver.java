/*
 * Observes the results of the sleep settings screen's requests. Mode 0 reads pairs of a switch key
 * and a request state. It clears that switch's spinner, then on failure shows a toast and reports
 * false to toggleSwitch, on loading shows the spinner again, and on success reports true
 * and posts REFRESH_DEVICE_LIST on the default RxBus. Any other mode reads pairs of a state and a
 * Boolean: it drives the loading dialog and, on success, sets sleep_time_switch to the Boolean.
 */
package app.settings.ui;

import android.util.Pair;

import androidx.lifecycle.Observer;

import com.ai.addxbase.mvvm.RxViewModel;
import com.ai.addxbase.view.CommonSettingItemView;
import com.ai.addxsettings.R;
import com.blankj.rxbus.RxBus;

import app.util.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SleepSwitchStateObserver implements Observer {
    public final int mode;
    public final SleepSettingFragment owner;

    @Override
    public final void onChanged(Object result) {
        RxViewModel.State state;
        switch (mode) {
            case 0:
                {
                    SleepSettingFragment this$0 = owner;
                    Pair pair = (Pair) result;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Object first = pair.first;
                    Intrinsics.checkNotNullExpressionValue(first, "it.first");
                    // getSwitchView may return null for a key it does not map, so the view is
                    // checked before use.
                    CommonSettingItemView switchView = this$0.getSwitchView((String) first);
                    if (switchView != null) {
                        // The spinner is cleared for every state first, and the loading case turns
                        // it back on, so only loading leaves it spinning.
                        switchView.setLoadingState(0);
                    }
                    state = (RxViewModel.State) pair.second;
                    // A null state gives -1, which matches no case.
                    switch (state == null ? -1 : SleepSettingFragment.StateSwitchMap.$SwitchMap$com$ai$addxbase$mvvm$RxViewModel$State[state.ordinal()]) {
                        case 1:
                        case 2:
                            ToastUtils.showShort(R.string.open_fail_retry);
                            this$0.toggleSwitch((String) pair.first, false);
                            break;
                        case 3:
                            Object loadingKey = pair.first;
                            Intrinsics.checkNotNullExpressionValue(loadingKey, "it.first");
                            CommonSettingItemView loadingView = this$0.getSwitchView((String) loadingKey);
                            if (loadingView != null) {
                                loadingView.setLoadingState(1);
                            }
                            break;
                        case 4:
                            this$0.toggleSwitch((String) pair.first, true);
                            // The payload is a bare new Object(), so the tag is what identifies
                            // the event.
                            RxBus.getDefault().post(new Object(), "REFRESH_DEVICE_LIST");
                            break;
                    }
                    break;
                }
            default:
                {
                    SleepSettingFragment this$0 = owner;
                    Pair pair = (Pair) result;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // In this mode the pair is reversed: first holds the state and second holds
                    // the switch value.
                    state = (RxViewModel.State) pair.first;
                    switch (state == null ? -1 : SleepSettingFragment.StateSwitchMap.$SwitchMap$com$ai$addxbase$mvvm$RxViewModel$State[state.ordinal()]) {
                        case 1:
                        case 2:
                            this$0.dismissLoadingDialog();
                            break;
                        case 3:
                            this$0.showLoadingDialog();
                            break;
                        case 4:
                            this$0.dismissLoadingDialog();
                            CommonSettingItemView timeSwitch = (CommonSettingItemView) this$0._$_findCachedViewById(R.id.sleep_time_switch);
                            Object checked = pair.second;
                            // The Boolean must be present on success; checkNotNull throws if it is
                            // null.
                            Intrinsics.checkNotNull(checked);
                            timeSwitch.setSwitchCheck((Boolean) checked);
                            break;
                    }
                    break;
                }
        }
    }

    public SleepSwitchStateObserver(SleepSettingFragment fragment, int otherValues) {
        this.mode = otherValues;
        this.owner = fragment;
    }
}
