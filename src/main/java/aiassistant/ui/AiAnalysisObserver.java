/*
 * One observer serves two streams of the AI analysis screen, chosen by type. Type 0 receives a
 * (code, AllDeviceResponse) pair. It rebuilds the activity's devices list with only the devices
 * the current user administers, then asks the view model for AI event info. Any other type
 * receives a Triple of label, serial number and flag. It adds icon pairs to the matching devices,
 * resizes the list view and hands devices to the adapter. The second branch only matches devices
 * that the first branch has already put into the shared devices list.
 */
package aiassistant.ui;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.belvovia.common.utils.DensityUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addx.model.UserBean;
import com.ai.addx.model.response.AllDeviceResponse;
import com.ai.addxbase.AccountManager;
import com.ai.addxsettings.R;
import com.ai.addxsettings.ui.aiassistant.AiAnalysisActivity;
import com.ai.addxsettings.view.CustomerRecycleView;

import app.viewmodel.AiEventViewModel;

import java.util.List;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AiAnalysisObserver implements Observer {
    public final int type;
    public final AiAnalysisActivity activity;

    public AiAnalysisObserver(AiAnalysisActivity aiAnalysisActivity, int type) {
        this.type = type;
        this.activity = aiAnalysisActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        AiAnalysisActivity activity = this.activity;
        switch (type) {
            case 0: {
                Pair integerAllDeviceResponsePair = (Pair) obj;
                int defaultInt = AiAnalysisActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(integerAllDeviceResponsePair, "integerAllDeviceResponsePair");
                Integer first = (Integer) integerAllDeviceResponsePair.first;
                // Only code 0 is handled. A null or non-zero code returns at once and leaves the
                // loading dialog as it is.
                if (first != null && first.intValue() == 0) {
                    Object second = integerAllDeviceResponsePair.second;
                    Intrinsics.checkNotNull(second);
                    List<DeviceBean> list = ((AllDeviceResponse) second).getData().getList();
                    Intrinsics.checkNotNullExpressionValue(list, "list");
                    if (!list.isEmpty()) {
                        AiEventViewModel aiEventViewModel = activity.aiViewModel;
                        if (aiEventViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAIViewModel");
                            aiEventViewModel = null;
                        }
                        // The query is issued before devices is rebuilt below, with true and an
                        // empty list as its arguments.
                        aiEventViewModel.queryAiEventInfo(true, CollectionsKt.emptyList());
                        // Cleared first so that a repeated emission replaces the list instead of
                        // appending duplicates.
                        activity.devices.clear();
                        for (DeviceBean deviceBean : list) {
                            int adminId = deviceBean.getAdminId();
                            UserBean user = AccountManager.getInstance().getUser();
                            Intrinsics.checkNotNull(user);
                            // Keeps a device only when its adminId equals the logged-in user's id.
                            // A null user fails the check just above. The loading dialog stays
                            // open on this path.
                            if (adminId == user.getId()) {
                                activity.devices.add(deviceBean);
                            }
                        }
                        return;
                    }
                    // An empty device list ends loading here and hides the device list view.
                    activity.dismissLoadingDialog();
                    ((CustomerRecycleView) activity._$_findCachedViewById(R.id.crv_analysis_devices)).setVisibility(View.GONE);
                    return;
                }
                return;
            }
            default: {
                Triple triple = (Triple) obj;
                int defaultInt = AiAnalysisActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.dismissLoadingDialog();
                // A null triple hides the list. The dialog was already dismissed above.
                if (triple == null) {
                    ((CustomerRecycleView) activity._$_findCachedViewById(R.id.crv_analysis_devices)).setVisibility(View.GONE);
                    return;
                }
                // Every device whose serial number equals the triple's second value is updated, so
                // duplicate serials all receive the icon.
                for (DeviceBean deviceBean : activity.devices) {
                    if (deviceBean.getSerialNumber().equals(triple.getSecond())) {
                        // Dispatches on the label's hash code. Each case still checks the exact
                        // label with equals, so a string that shares a hash but differs in text
                        // adds nothing.
                        switch (((String) triple.getFirst()).hashCode()) {
                            case -991716523:
                                // For person and package, an icon pair is added only when the flag
                                // is true. Pairs are appended and never cleared here, so each such
                                // emission adds another one.
                                if (((String) triple.getFirst()).equals("person") && ((Boolean) triple.getThird()).booleanValue()) {
                                    deviceBean.getAi().add(new kotlin.Pair(Integer.valueOf(R.mipmap.ai_people), triple.getFirst()));
                                    break;
                                } else {
                                    break;
                                }
                            case -807062458:
                                if (((String) triple.getFirst()).equals("package") && ((Boolean) triple.getThird()).booleanValue()) {
                                    deviceBean.getAi().add(new kotlin.Pair(Integer.valueOf(R.mipmap.ai_package), triple.getFirst()));
                                    break;
                                } else {
                                    break;
                                }
                            case 110879:
                                if (((String) triple.getFirst()).equals("pet")) {
                                    if (((Boolean) triple.getThird()).booleanValue()) {
                                        deviceBean.getAi().add(new kotlin.Pair(Integer.valueOf(R.mipmap.ai_dog), triple.getFirst()));
                                    }
                                    // For pet and vehicle, setText runs whether or not the flag is
                                    // true (1 for pet, 0 for vehicle).
                                    activity.setText(1);
                                    break;
                                } else {
                                    break;
                                }
                            case 342069036:
                                if (((String) triple.getFirst()).equals("vehicle")) {
                                    if (((Boolean) triple.getThird()).booleanValue()) {
                                        deviceBean.getAi().add(new kotlin.Pair(Integer.valueOf(R.mipmap.ai_car), triple.getFirst()));
                                    }
                                    activity.setText(0);
                                    break;
                                } else {
                                    break;
                                }
                        }
                    }
                }
                ViewGroup.LayoutParams layoutParams = ((CustomerRecycleView) activity._$_findCachedViewById(R.id.crv_analysis_devices)).getLayoutParams();
                // The screen height in dp, less 185, divided by 65 dp per row gives the rows that
                // fit. For example, 785 dp gives (785-185)/65 ≈ 9.23.
                double px2dp = (DensityUtils.px2dp(DensityUtils.getScreenHeight(activity.getContext()))-185) / 65.0d;
                // With 9.23 rows available, 10 or more devices cap the height at floor(9.23) = 9
                // rows of 65 dp in pixels. Four devices get exactly 4 × 65 dp.
                if (((double) activity.devices.size()) > px2dp) {
                    layoutParams.height = (int) (Math.floor(px2dp) * ((double) DensityUtils.dp2px(65.0f)));
                } else {
                    layoutParams.height = activity.devices.size() * DensityUtils.dp2px(65.0f);
                }
                ((CustomerRecycleView) activity._$_findCachedViewById(R.id.crv_analysis_devices)).setLayoutParams(layoutParams);
                AiAnalysisActivity.RvAiAnalysisDevicesAdapter rvAiAnalysisDevicesAdapter = activity.adapter;
                if (rvAiAnalysisDevicesAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    rvAiAnalysisDevicesAdapter = null;
                }
                // Passes the activity's own devices list, so the adapter shows the icons added
                // above.
                rvAiAnalysisDevicesAdapter.setNewData((List) activity.devices);
                return;
            }
        }
    }
}
