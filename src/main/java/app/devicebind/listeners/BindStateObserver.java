/*
 * Handles androidx Observer updates for three screens of the device binding flow. The type number
 * given to the constructor picks the branch and fixes what target and extra hold. Type 0 turns a
 * wifi signal check into an icon, coloured status text and an analytics event on
 * BindNetworkActivity, then schedules the next step. Type 1 drives a loading dialog from a request
 * state and, on its completion case, starts the server location load. Any other type reacts to a
 * successful device deletion by closing the screen, posting a device list refresh and releasing
 * the device's player.
 */
package app.devicebind.listeners;

import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.belvovia.common.utils.StringUtils;
import com.ai.addx.model.DeviceBean;
import com.ai.addxbase.mvvm.BaseActivity;
import com.ai.addxbase.mvvm.DeviceViewModel;
import com.ai.addxbase.mvvm.RxViewModel;
import com.ai.addxbase.view.A4XTextView;
import com.ai.addxbind.R;
import com.ai.addxbind.devicebind.ui.BindNetworkActivity;
import com.ai.addxbind.devicebind.ui.SetDeviceNameActivity;
import com.ai.addxbind.devicebind.viewmodel.DeviceBindViewModel;
import com.airbnb.lottie.LottieAnimationView;
import com.ai.addxbind.devicebind.view.LoadingDialog;
import com.blankj.rxbus.RxBus;

import java.util.HashMap;

import app.cache2.BindConfig;
import app.cache2.ResourceHelper;
import app.player.PlayerManager;
import app.track.CountlyTrackManager;
import live.events.TrackManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class BindStateObserver implements Observer {
    /**
     * Branch selector: 0 is the wifi check, 1 is the location loading state, and every other value
     * is the deletion result.
     */
    public final int type;
    /**
     * Cast according to type: BindNetworkActivity for 0, LoadingDialog for 1, BaseActivity
     * otherwise. A mismatched pairing fails with ClassCastException in onChanged.
     */
    public final Object target;
    /**
     * Cast according to type: a String for 0, SetDeviceNameActivity for 1, DeviceBean otherwise.
     */
    public final Object extra;

    public BindStateObserver(Object target, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }


    @Override
    public final void onChanged(Object o) {
        switch (type) {
            case 0: // result of the device's wifi signal check
                BindNetworkActivity target = (BindNetworkActivity) this.target;
                String extra = (String) this.extra;
                // First is a Boolean success flag; second is the checked DeviceBean, which may be
                // null.
                Pair it = (Pair) o;
                int DEFAULT_INT = BindNetworkActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(target, "this$0");
                if ((Boolean) it.getFirst()) {
                    target.device = (DeviceBean) it.getSecond();
                    DeviceBean deviceBean = (DeviceBean) it.getSecond();
                    // level first holds the signal bucket and is later overwritten with a colour
                    // int for the span, so its meaning changes halfway through.
                    int level = 0;
                    String text = "";
                    String wifiLevel = "";
                    ((ImageView) target._$_findCachedViewById(R.id.wifi_level_icon)).setVisibility(View.VISIBLE);
                    ((LottieAnimationView) target._$_findCachedViewById(R.id.wifi_ret_icon)).setVisibility(View.INVISIBLE);
                    // Success without a device skips the signal display and moves straight on. The
                    // event reports the string null for every device field, and the delayed step
                    // below is still posted.
                    if (deviceBean == null) {
                        target.gotoNextPage();
                        CountlyTrackManager trackManager = TrackManager.get();
                        HashMap segmentation = trackManager.getSegmentation(TrackManager.AddCameraEvents.signalDetectionShow);
                        segmentation.put("signal_strength", "null");
                        segmentation.put("wifi_signal_value", "null");
                        segmentation.put("bind_code", DeviceViewModel.Companion.getSBindCode());
                        segmentation.put("connect_device", "null");
                        Intrinsics.checkNotNullExpressionValue(segmentation, "getSegmentation(TrackMan…\"null\")\n                }");
                        trackManager.reportEvent(BindConfig.withBindCommon(segmentation));
                    } else {
                        // With 4 levels the result is 0..3. The branches read 3 as strong, 2 as
                        // good, and 0 or 1 as weak, but only after the offline check. So an
                        // offline device always gets icon level 0 and red, whatever its strength.
                        level = WifiManager.calculateSignalLevel(deviceBean.getSignalStrength(), 4);
                        String checkString = target.getString(R.string.check_wifi_2);
                        Intrinsics.checkNotNullExpressionValue(checkString, "getString(R.string.check_wifi_2)");
                        if (!deviceBean.isDeviceOnLine()) {
                            text = target.getString(R.string.no_wifi_signal);
                            Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.no_wifi_signal)");
                            level = target.getResources().getColor(R.color.dialog_button_red);
                            ((ImageView) target._$_findCachedViewById(R.id.wifi_level_icon)).setImageLevel(0);
                            ((A4XTextView) target._$_findCachedViewById(R.id.wifi_desc_text)).setText(ResourceHelper.INSTANCE.resConfig(R.string.check_wifi_4).configDevice());
                            wifiLevel = "no";
                        } else if (level >= 3) {
                            ((ImageView) target._$_findCachedViewById(R.id.wifi_level_icon)).setImageLevel(3);
                            level = target.getResources().getColor(R.color.theme_color);
                            text = target.getString(R.string.strong);
                            Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.strong)");
                            ((A4XTextView) target._$_findCachedViewById(R.id.wifi_desc_text)).setText(ResourceHelper.INSTANCE.resConfig(R.string.check_wifi_3).configDevice());
                            wifiLevel = "strong";
                        } else if (level >= 2) {
                            level = target.getResources().getColor(R.color.theme_color);
                            ((ImageView) target._$_findCachedViewById(R.id.wifi_level_icon)).setImageLevel(2);
                            text = target.getString(R.string.good);
                            Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.good)");
                            ((A4XTextView) target._$_findCachedViewById(R.id.wifi_desc_text)).setText(ResourceHelper.INSTANCE.resConfig(R.string.check_wifi_3).configDevice());
                            wifiLevel = "meduim";
                        } else {
                            level = target.getResources().getColor(R.color.dialog_button_red);
                            ((ImageView) target._$_findCachedViewById(R.id.wifi_level_icon)).setImageLevel(1);
                            text = target.getString(R.string.weak);
                            Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.weak)");
                            ((A4XTextView) target._$_findCachedViewById(R.id.wifi_desc_text)).setText(ResourceHelper.INSTANCE.resConfig(R.string.check_wifi_4).configDevice());
                            wifiLevel = "low";
                        }
                        ((TextView) target._$_findCachedViewById(R.id.wifi_level_text)).setText(StringUtils.getSingleSpan(checkString + ' ' + text + ' ', " " + text + ' ', level));
                        CountlyTrackManager trackManager = TrackManager.get();
                        HashMap segmentation = trackManager.getSegmentation(TrackManager.AddCameraEvents.signalDetectionShow);
                        Intrinsics.checkNotNullExpressionValue(segmentation, "getSegmentation(TrackMan…ERA_SIGNALDETECTION_SHOW)");
                        // Here the common bind fields are added first and the four signal keys are
                        // put afterwards, so the sent map holds these values for those keys.
                        HashMap withCommon = BindConfig.withBindCommon(segmentation);
                        withCommon.put("signal_strength", wifiLevel);
                        withCommon.put("wifi_signal_value", deviceBean.getSignalStrength());
                        withCommon.put("bind_code", DeviceViewModel.Companion.getSBindCode());
                        withCommon.put("connect_device", deviceBean.getSerialNumber());
                        trackManager.reportEvent(withCommon);
                    }
                }
                ((LottieAnimationView) target._$_findCachedViewById(R.id.wifi_ret_icon)).postDelayed(new androidx.camera.core.impl.e_2(target, extra, 21), 3000L);
                return;
            case 1: // loading state of the server location request
                // First is an RxViewModel.State. On the completion case, second is the chosen
                // position as an Integer.
                android.util.Pair it2 = (android.util.Pair) o;
                LoadingDialog loadingDialog = (LoadingDialog) this.target;
                SetDeviceNameActivity activity = (SetDeviceNameActivity) this.extra;

                int DEFAULT_VALUE = SetDeviceNameActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(loadingDialog, "$loadingDialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // A null state is ignored, so the dialog keeps its current visibility.
                if (it2.first != null) {
                    // The switch map turns the enum ordinal into the case numbers below. States
                    // without a mapped case change nothing.
                    switch (SetDeviceNameActivity.StateSwitchMap.$SwitchMap$com$ai$addxbase$mvvm$RxViewModel$State[((RxViewModel.State) it2.first)
                    .ordinal()]) {
                        case 1: {
                            loadingDialog.show();
                            break;
                        }

                        case 2: {
                            loadingDialog.dismiss();
                            break;
                        }

                        // Dismisses first, then requests the location for the activity's serial
                        // number and rebind flag, and only then stores the position. A non-Integer
                        // second therefore throws after the request was made.
                        case 3: {
                            loadingDialog.dismiss();
                            Object obj = it2.second;
                            DeviceBindViewModel deviceBindViewModel = activity.mBindViewModel;
                            // mBindViewModel must be assigned before this state arrives, or the
                            // uninitialized-property path is taken instead of the load.
                            if (deviceBindViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBindViewModel");
                                deviceBindViewModel = null;
                            }
                            deviceBindViewModel.loadServerLoacation(activity.getMSN(), activity.inRebindFlow);
                            activity.selectedPosition = (Integer) obj;
                            break;
                        }
                    }
                }
                return;
            default: // result of deleting the device
                android.util.Pair it3 = (android.util.Pair) o;
                BaseActivity lifeOwner = (BaseActivity) this.target;
                DeviceBean deviceBean2 = (DeviceBean) this.extra;
                Intrinsics.checkNotNullParameter(lifeOwner, "$lifeOwner");
                Intrinsics.checkNotNullParameter(deviceBean2, "$deviceBean");

                // Any other state leaves the screen open and the player untouched.
                if (it3.first == RxViewModel.State.SUCCESS) {
                    lifeOwner.finish();
                    // The payload is a fresh Object carrying no data; subscribers match on the
                    // REFRESH_DEVICE_LIST tag.
                    RxBus.getDefault().post(new Object(), "REFRESH_DEVICE_LIST");
                    PlayerManager.getInstance().releasePlayer(deviceBean2);
                }
        }
    }
}
