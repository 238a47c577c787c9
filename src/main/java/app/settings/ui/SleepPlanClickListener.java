/*
 * Handles clicks on the sleep-plan edit screen and is bound to a plan that may be null. Mode 0
 * saves: it reads the range from the single_plan time chooser, stamps it with the device serial
 * number, and asks the view model to edit or add. Mode 1 opens a delete confirmation whose right
 * button is a new listener in mode 2. Mode 2 sends a delete request that carries only the serial
 * number and the plan's period.
 */
package app.settings.ui;

import android.content.Context;
import android.view.View;

import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.SleepPlanResponse;
import com.ai.addxbase.view.dialog.CommonCornerDialog;
import com.ai.addxsettings.R;
import com.ai.addxsettings.view.TimeChooseView;
import com.ai.addxsettings.viewmodel.DeviceConfigViewModel;

import app.model.LocalPlanData;
import kotlin.jvm.internal.Intrinsics;

public final class SleepPlanClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * When this is null, or a plan without a period, mode 0 adds a plan instead of editing one;
     * mode 2 requires it to be non-null.
     */
    public final SleepPlanResponse.DataBean plan;
    public final SleepTimeEditFragment owner;

    @Override
    public final void onClick(View v) {
        DeviceConfigViewModel deviceConfigViewModel;
        switch (mode) {
            case 0:
                {
                    SleepTimeEditFragment sleepTimeEditFragment = owner;
                    SleepPlanResponse.DataBean dataBean = plan;
                    // If the chooser returns null, the click sends nothing.
                    LocalPlanData selectTime = ((TimeChooseView) sleepTimeEditFragment._$_findCachedViewById(R.id.single_plan)).getSpliteSelectTime();
                    if (selectTime != null) {
                        DeviceBean deviceBean = sleepTimeEditFragment.device;
                        // The device must be set before a save; checkNotNull throws otherwise.
                        Intrinsics.checkNotNull(deviceBean);
                        selectTime.setSerialNumber(deviceBean.getSerialNumber());
                        // An existing period means the plan is edited, otherwise a new one is added
                        if ((dataBean == null ? null : dataBean.getPeriod()) != null) {
                            deviceConfigViewModel = sleepTimeEditFragment.viewModel;
                            // throwUninitializedPropertyAccessException always throws, so the null
                            // assignment after it is never reached and editSleepPlan is only
                            // called on a real view model.
                            if (deviceConfigViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mMineViewModel");
                                deviceConfigViewModel = null;
                            }
                            deviceConfigViewModel.editSleepPlan(selectTime, DeviceConfigViewModel.SleepPlanEditMode.EDIT);
                        } else {
                            deviceConfigViewModel = sleepTimeEditFragment.viewModel;
                            if (deviceConfigViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mMineViewModel");
                                deviceConfigViewModel = null;
                            }
                            deviceConfigViewModel.editSleepPlan(selectTime, DeviceConfigViewModel.SleepPlanEditMode.ADD);
                        }
                    }
                    break;
                }
            case 1:
                {
                    SleepTimeEditFragment sleepTimeEditFragment = owner;
                    SleepPlanResponse.DataBean dataBean = plan;
                    Context context = sleepTimeEditFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // Deletion waits for confirmation. The right button carries a new listener in
                    // mode 2 that holds the same fragment and plan, so the delete request only
                    // runs from that button.
                    new CommonCornerDialog(context).setMessage(R.string.delete_sleep_time).setLeftText(R.string.cancel)
                            .setRightText(R.string.delete).setRightTextColor(-2076877)
                            .setRightClickListener(new SleepPlanClickListener(sleepTimeEditFragment, dataBean, 2)).show();
                    break;
                }
            default:
                {
                    SleepTimeEditFragment sleepTimeEditFragment = owner;
                    SleepPlanResponse.DataBean dataBean2 = plan;
                    deviceConfigViewModel = sleepTimeEditFragment.viewModel;
                    if (deviceConfigViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mMineViewModel");
                        deviceConfigViewModel = null;
                    }
                    DeviceBean deviceBean = sleepTimeEditFragment.device;
                    Intrinsics.checkNotNull(deviceBean);
                    // The delete request is built fresh, and only the serial number and the period
                    // are filled in.
                    LocalPlanData localPlanData = new LocalPlanData(deviceBean.getSerialNumber());
                    // A null plan here throws from checkNotNull before any request is sent.
                    Intrinsics.checkNotNull(dataBean2);
                    Integer planId = dataBean2.getPeriod();
                    localPlanData.setPeriod(planId);
                    deviceConfigViewModel.editSleepPlan(localPlanData, DeviceConfigViewModel.SleepPlanEditMode.DELETE);
                    break;
                }
        }
    }

    public SleepPlanClickListener(SleepTimeEditFragment fragment, SleepPlanResponse.DataBean dataBean, int otherValues) {
        this.mode = otherValues;
        this.owner = fragment;
        this.plan = dataBean;
    }
}
